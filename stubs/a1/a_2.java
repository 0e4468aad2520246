// Stand-in for Room's entry point (androidx.room.Room) under the renamed name a1.a_2: e(context, class, name) is
// Room.databaseBuilder, and b() on what it returns is RoomDatabase.Builder.build().
package a1;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class a_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    private a_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> a_2<T> e(Context context, Class<T> klass, String name) {
        return new a_2<>(Room.databaseBuilder(context, klass, name));
    }

    public final T b() {
        return builder.build();
    }
}
