/*
 * Combines the activity-retained component with entry points for building activity components and
 * reaching the retained lifecycle, in one abstract type with no members.
 */
package com.briretia.paylater;

public abstract class PaylaterServiceBase implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
