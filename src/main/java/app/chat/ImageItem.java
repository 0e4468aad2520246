/*
 * Holds an int id and a String title and compares by value: two items are equal when the ids match
 * and qb.j_2.a accepts the titles.
 */
package app.chat;

public final class ImageItem {
    public final int id;

    public final String title;

    public ImageItem(int i, String str) {
        this.id = i;
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        return this.id == imageItem.id && qb.j_2.a(this.title, imageItem.title);
    }

    @Override
    public final int hashCode() {
        // For id 2 the hash is the title's hash plus 62; a null title throws NullPointerException
        // here.
        return this.title.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.title;
        return "Item(id=" + i + ", title=" + str + ")";
    }
}
