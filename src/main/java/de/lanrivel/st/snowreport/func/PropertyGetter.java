package de.lanrivel.st.snowreport.func;

/**
 * Interface to describe a property getter used by various functions.
 */
public interface PropertyGetter<O, T> {

	/**
	 * Reads one value of type T from the given object.
	 */
	T getProperty(O object);
}
