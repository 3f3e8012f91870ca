/*
 * Builds, once at class load, a fixed set of static adapter factories for JDK types such as Class,
 * BitSet, the boxed primitives, atomics, strings and builders, URL, URI, InetAddress, UUID,
 * Currency, Calendar and Locale. Each AdapterIdFactory is created with its own number. Most are
 * paired with their Java type through newTypeAdapter or newPrimitiveAdapter, so each wrapper ties
 * that type to one adapter. Some fields hold an AdapterIdFactory directly, with no type attached.
 */
package app.typeadapters;

import app.json.AdapterIdFactory;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    public static final SingleTypeFactory classAdapter;
    public static final SingleTypeFactory bitSetAdapter;
    public static final AdapterIdFactory jsonElementAdapter;
    public static final PrimitiveWrapperFactory booleanAdapter;
    public static final PrimitiveWrapperFactory byteAdapter;
    public static final PrimitiveWrapperFactory shortAdapter;
    public static final PrimitiveWrapperFactory intAdapter;
    public static final SingleTypeFactory atomicIntegerAdapter;
    public static final SingleTypeFactory atomicBooleanAdapter;
    public static final SingleTypeFactory atomicIntegerArrayAdapter;
    public static final AdapterIdFactory objectAdapter;
    public static final PrimitiveWrapperFactory charAdapter;
    public static final AdapterIdFactory dateAdapter;
    public static final AdapterIdFactory timeAdapter;
    public static final AdapterIdFactory timestampAdapter;
    public static final SingleTypeFactory stringAdapter;
    public static final SingleTypeFactory stringBuilderAdapter;
    public static final SingleTypeFactory stringBufferAdapter;
    public static final SingleTypeFactory urlAdapter;
    public static final SingleTypeFactory uriAdapter;
    public static final SingleTypeFactory inetAddressAdapter;
    public static final SingleTypeFactory uuidAdapter;
    public static final SingleTypeFactory currencyAdapter;
    /**
     * Pairs Calendar and GregorianCalendar around one factory. It is built directly with a final
     * argument of 1, where newPrimitiveAdapter passes 0.
     */
    public static final PrimitiveWrapperFactory calendarAdapter;
    public static final SingleTypeFactory localeAdapter;
    public static final AdapterIdFactory participantAdapter;
    /**
     * Pairs JsonElement with the same factory instance held in participantAdapter.
     */
    public static final SingleTypeFactory typeTokenAdapter;
    /**
     * An AdvisorDetails built with 2, not one of the wrapper kinds used above.
     */
    public static final AdvisorDetails enumFactoryAdapter;

    static {
        // Some factories pass through a() before wrapping and others are wrapped as created, so
        // for the former the wrapper receives whatever a() returns.
        classAdapter = newTypeAdapter(Class.class, new AdapterIdFactory(11).a());
        bitSetAdapter = newTypeAdapter(BitSet.class, new AdapterIdFactory(21).a());
        // Kept as a bare factory with no paired type.
        jsonElementAdapter = new AdapterIdFactory(23);
        booleanAdapter = newPrimitiveAdapter(boolean.class, Boolean.class, new AdapterIdFactory(22));
        byteAdapter = newPrimitiveAdapter(byte.class, Byte.class, new AdapterIdFactory(24));
        shortAdapter = newPrimitiveAdapter(short.class, Short.class, new AdapterIdFactory(25));
        intAdapter = newPrimitiveAdapter(int.class, Integer.class, new AdapterIdFactory(26));
        atomicIntegerAdapter = newTypeAdapter(AtomicInteger.class, new AdapterIdFactory(27).a());
        atomicBooleanAdapter = newTypeAdapter(AtomicBoolean.class, new AdapterIdFactory(28).a());
        atomicIntegerArrayAdapter = newTypeAdapter(AtomicIntegerArray.class, new AdapterIdFactory(1).a());
        objectAdapter = new AdapterIdFactory(2);
        new AdapterIdFactory(3);
        new AdapterIdFactory(4);
        charAdapter = newPrimitiveAdapter(char.class, Character.class, new AdapterIdFactory(5));
        stringAdapter = newTypeAdapter(String.class, new AdapterIdFactory(6));
        dateAdapter = new AdapterIdFactory(7);
        timeAdapter = new AdapterIdFactory(8);
        timestampAdapter = new AdapterIdFactory(9);
        stringBuilderAdapter = newTypeAdapter(StringBuilder.class, new AdapterIdFactory(10));
        stringBufferAdapter = newTypeAdapter(StringBuffer.class, new AdapterIdFactory(12));
        urlAdapter = newTypeAdapter(URL.class, new AdapterIdFactory(13));
        uriAdapter = newTypeAdapter(URI.class, new AdapterIdFactory(14));
        // Built directly with 1 as the last argument, where newTypeAdapter always passes 0.
        inetAddressAdapter = new SingleTypeFactory(InetAddress.class, new AdapterIdFactory(15), 1);
        uuidAdapter = newTypeAdapter(UUID.class, new AdapterIdFactory(16));
        currencyAdapter = newTypeAdapter(Currency.class, new AdapterIdFactory(17).a());
        calendarAdapter = new PrimitiveWrapperFactory(Calendar.class, GregorianCalendar.class, new AdapterIdFactory(18), 1);
        localeAdapter = newTypeAdapter(Locale.class, new AdapterIdFactory(19));
        // This one instance is shared by participantAdapter and the JsonElement wrapper below.
        participantAdapter = new AdapterIdFactory(20);
        typeTokenAdapter = new SingleTypeFactory(JsonElement.class, participantAdapter, 1);
        enumFactoryAdapter = new AdvisorDetails(2);
    }

    /**
     * Pairs one class with one adapter, always passing 0 as the wrapper's last argument.
     */
    public static SingleTypeFactory newTypeAdapter(Class type, TypeAdapter factory) {
        return new SingleTypeFactory(type, factory, 0);
    }

    /**
     * Pairs a primitive class and its boxed class with one adapter, always passing 0. For example,
     * int.class and Integer.class share the one int adapter.
     */
    public static PrimitiveWrapperFactory newPrimitiveAdapter(Class primitiveType, Class wrapperType, TypeAdapter factory) {
        return new PrimitiveWrapperFactory(primitiveType, wrapperType, factory, 0);
    }
}
