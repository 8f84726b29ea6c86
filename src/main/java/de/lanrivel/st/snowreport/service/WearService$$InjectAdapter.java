/*
 * Dagger binding that creates WearService and sets its Gson field. attach must run before get or
 * injectMembers, because it fetches the Gson binding they read. getDependencies reports that
 * binding as the one members-injection dependency. get builds the service with its no-argument
 * constructor and then injects it.
 */
package de.lanrivel.st.snowreport.service;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link WearService} instances and injects their JSON parser.
 */
public final class WearService$$InjectAdapter extends Binding<WearService> implements Provider<WearService>, MembersInjector<WearService> {
    private Binding<Gson> mJsonParser;

    public WearService$$InjectAdapter() {
        super("de.lanrivel.st.snowreport.service.WearService", "members/de.lanrivel.st.snowreport.service.WearService", false, WearService.class);
    }

    @Override
    public void attach(Linker linker) {
        mJsonParser = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", WearService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mJsonParser);
    }

    @Override
    public WearService get() {
        WearService result = new WearService();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(WearService object) {
        // Only the Gson field is set; no superclass injector is requested for this service.
        object.mJsonParser = mJsonParser.get();
    }
}
