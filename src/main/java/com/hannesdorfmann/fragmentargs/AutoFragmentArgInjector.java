package com.hannesdorfmann.fragmentargs;

/**
 * The injector FragmentArgs.inject looks up by name. The FragmentArgs annotation processor would
 * generate it; no processor runs in this build, so it is kept by hand next to the checked-in
 * DetailFragmentBuilder. Every fragment with @Arg fields needs a branch here.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {

    Class<?> targetClass = target.getClass();
    String targetName = targetClass.getCanonicalName();

    if (de.lanrivel.st.snowreport.ui.DetailFragment.class.getName().equals(targetName)) {
      de.lanrivel.st.snowreport.ui.DetailFragmentBuilder.injectArguments((de.lanrivel.st.snowreport.ui.DetailFragment) target);
      return;
    }

  }
}
