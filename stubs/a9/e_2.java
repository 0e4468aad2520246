// Stand-in for the User Messaging Platform's ConsentRequestParameters under the renamed name a9.e_2; the stand-in
// reads nothing from it.
package a9;

/**
 * This stub has no members, whereas the real class also carries the under-age-of-consent tag.
 */
public final class e_2 {
}
