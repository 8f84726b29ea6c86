/*
 * Dagger binding that creates TaskSchedulerService and fills its EventBus field. attach must run
 * before get or injectMembers, because it looks up both bindings they read: the EventBus binding
 * and the field injector of the job-service superclass. getDependencies reports both as
 * members-injection dependencies. get builds the service with its no-argument constructor and then
 * injects it. injectMembers sets mBus and then hands the object to the superclass injector.
 */
package de.lanrivel.st.snowreport.service;

import com.firebase.jobdispatcher.SimpleJobService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides {@link TaskSchedulerService} instances and injects their EventBus.
 */
public final class TaskSchedulerService$$InjectAdapter extends Binding<TaskSchedulerService> implements Provider<TaskSchedulerService>, MembersInjector<TaskSchedulerService> {
    private Binding<EventBus> mBus;
    private Binding<SimpleJobService> supertype;

    public TaskSchedulerService$$InjectAdapter() {
        super("de.lanrivel.st.snowreport.service.TaskSchedulerService", "members/de.lanrivel.st.snowreport.service.TaskSchedulerService", false, TaskSchedulerService.class);
    }

    @Override
    public void attach(Linker linker) {
        mBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", TaskSchedulerService.class, getClass().getClassLoader());
        // The members/ key asks for the superclass's field injector rather than a provider of
        // SimpleJobService instances.
        supertype = (Binding<SimpleJobService>) linker.requestBinding("members/com.firebase.jobdispatcher.SimpleJobService", TaskSchedulerService.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mBus);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TaskSchedulerService get() {
        TaskSchedulerService result = new TaskSchedulerService();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TaskSchedulerService object) {
        object.mBus = mBus.get();
        supertype.injectMembers(object);
    }
}
