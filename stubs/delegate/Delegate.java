// The type contracts.Source hands out; no member of it is called.
package delegate;

public interface Delegate {
}
