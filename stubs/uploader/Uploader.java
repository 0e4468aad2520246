// Stand-in for the data transport's uploader (Google data transport is not served here): its event store, whose
// cleanUp MultiCallback runs.
package uploader;

public class Uploader {
    public final Store store;

    public Uploader(Store store) {
        this.store = store;
    }

    public interface Store {
        int cleanUp();
    }
}
