// Stand-in for koin-android's MissingAndroidContextException under the renamed name kc.a_2: thrown when a
// definition asks for the Application and Koin was started without androidContext().
package kc;

public final class a_2 extends Exception {
    public a_2() {
        super("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
    }
}
