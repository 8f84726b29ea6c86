package de.lanrivel.st.snowreport.ui;

/**
 * API to react on link clicks
 */
public interface UrlClickListener {
    /**
     * Takes no arguments, so the implementer must already know which link it handles.
     */
    void onClick();
}
