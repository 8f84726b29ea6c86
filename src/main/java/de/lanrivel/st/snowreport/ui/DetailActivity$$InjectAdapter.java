/*
 * Dagger binding that creates DetailActivity instances and fills their injected field. The linker
 * calls attach first, which looks up the RatingRequestManager binding and the BaseActivity members
 * binding by key; get and injectMembers rely on both being set. getDependencies reports the two as
 * members-injection dependencies so the graph can check them. get builds a plain instance and
 * passes it to injectMembers, which sets the own field and then lets the supertype binding inject
 * BaseActivity's fields.
 */
package de.lanrivel.st.snowreport.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.lanrivel.st.snowreport.RatingRequestManager;

import java.util.Set;

import javax.inject.Provider;

public final class DetailActivity$$InjectAdapter extends Binding<DetailActivity> implements Provider<DetailActivity>, MembersInjector<DetailActivity> {
    private Binding<RatingRequestManager> mRatingRequestManager;
    private Binding<BaseActivity> supertype;

    public DetailActivity$$InjectAdapter() {
        // Passes the provide key, the "members/" key used for field-only injection, false for not
        // singleton, and the class that needs it.
        super("de.lanrivel.st.snowreport.ui.DetailActivity", "members/de.lanrivel.st.snowreport.ui.DetailActivity", false, DetailActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mRatingRequestManager = (Binding<RatingRequestManager>) linker.requestBinding("de.lanrivel.st.snowreport.RatingRequestManager", DetailActivity.class, getClass().getClassLoader());
        // Requested by its "members/" key, so this binding injects the inherited fields into the
        // same object rather than creating a new BaseActivity.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/de.lanrivel.st.snowreport.ui.BaseActivity", DetailActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mRatingRequestManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public DetailActivity get() {
        DetailActivity result = new DetailActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DetailActivity object) {
        object.mRatingRequestManager = mRatingRequestManager.get();
        // Runs after the own field is set, so the superclass fields are filled last.
        supertype.injectMembers(object);
    }
}
