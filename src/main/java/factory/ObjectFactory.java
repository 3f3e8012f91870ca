package factory;

/**
 * Makes the collection a component keeps its entries in.
 */
public interface ObjectFactory {

    Object createCollection();
}
