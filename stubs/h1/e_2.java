// Stand-in for androidx.navigation's NavArgs under the renamed name h1.e_2; it IS a NavArgs, so navArgs() takes
// its implementations.
package h1;

public interface e_2 extends androidx.navigation.NavArgs {
}
