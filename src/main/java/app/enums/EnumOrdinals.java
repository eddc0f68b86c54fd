// Stands for the helper R8 writes for enums turned into ints (1 = the first constant, 0 = null): indexOf gives the ordinal.
package app.enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int indexOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
