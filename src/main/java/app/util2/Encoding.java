/*
 * Value type wrapping a non-null name. Equality, hash and string form all derive from the name
 * alone.
 */
package app.util2;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // A null name throws NullPointerException during construction, so equals and hashCode
        // never meet a null name.
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return androidx.activity.e_2.a(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
