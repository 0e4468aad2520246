/*
 * Holds the one navigation argument of the chats screen, an Expert that defaults to
 * Expert.GENERAL. fromBundle rebuilds it from a Bundle. Equality, hash and text form depend only
 * on that expert.
 */
package app.history.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.veldavia.chatassistantapp.data.db.entities.Expert;

import java.io.Serializable;

public final class ChatsFragmentArgs implements h1.e_2 {
    public final Expert expert;

    public ChatsFragmentArgs() {
        this(Expert.GENERAL);
    }

    /**
     * A bundle without the "expert" key yields GENERAL. A key that is present but holds null
     * throws IllegalArgumentException. The class loader is set first so the stored Expert can be
     * read back.
     */
    public static final ChatsFragmentArgs fromBundle(Bundle bundle) {
        Expert expert;
        qb.j_2.f("bundle", bundle);
        bundle.setClassLoader(ChatsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("expert")) {
            // This check runs against Expert's class, not the stored value. If Expert implemented
            // neither interface, any bundle that holds the key would throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Expert.class) || Serializable.class.isAssignableFrom(Expert.class)) {
                expert = (Expert) bundle.get("expert");
                if (expert == null) {
                    throw new IllegalArgumentException("Argument \"expert\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Expert.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            expert = Expert.GENERAL;
        }
        return new ChatsFragmentArgs(expert);
    }

    public ChatsFragmentArgs(Expert expert) {
        qb.j_2.f("expert", expert);
        this.expert = expert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatsFragmentArgs)) {
            return false;
        }
        // Compared with ==, so two args are equal only when they hold the same Expert instance.
        return this.expert == ((ChatsFragmentArgs) obj).expert;
    }

    @Override
    public final int hashCode() {
        return this.expert.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatsFragmentArgs(expert=" + this.expert + ")";
    }
}
