package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory that creates view models from a list of {@link ViewModelInitializer} objects,
 * each mapping a view model class to a function that builds it from {@link CreationExtras}.
 */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Searched in order by create(Class, CreationExtras); several entries may name the same class,
     * and the last match decides.
     */
    public final ViewModelInitializer[] initializers;

    /**
     * This Factory requires CreationExtras to be passed into create.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        // This overload always throws; callers must use the overload that takes CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Throws an {@link IllegalArgumentException} if an initializer is not provided
     * for the given view model class. (The lifecycle library in this build asks factories only
     * for create(Class), so this overload is called directly.)
     */
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModelInitializer[] initializers = this.initializers;
        ViewModel viewModel = null;
        // The last matching initializer wins; a result that is not a ViewModel counts as none.
        for (ViewModelInitializer initializer : initializers) {
            // Classes are compared by equality, so an initializer for a subclass or superclass of
            // modelClass never matches.
            if (Intrinsics.areEqual(initializer.viewModelClass, modelClass)) {
                Object created = initializer.initializer.invoke(extras);
                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
                } else {
                    viewModel = null;
                }
            }
        }
        // Reached with no initializers, no matching class, or a last match whose result was not a
        // ViewModel.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return viewModel;
    }

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }
}
