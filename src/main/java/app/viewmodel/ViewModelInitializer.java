package app.viewmodel;


import kotlin.jvm.functions.Function1;

/**
 * Maps a view model class to the function that creates it from {@link CreationExtras}.
 *
 * @param viewModelClass the class of the view model to be generated
 * @param initializer the lambda that can generate a view model of class viewModelClass
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final Function1 initializer;

    /**
     * The factory matches viewModelClass by equality, then invokes initializer with the
     * CreationExtras passed to create.
     */
    public ViewModelInitializer(Class viewModelClass, Function1 initializer) {
        this.viewModelClass = viewModelClass;
        this.initializer = initializer;
    }
}
