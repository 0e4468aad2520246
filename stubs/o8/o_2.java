// Stand-in for the target type of ViewClickDispatcher's other kinds under the renamed name o8.o_2 (u = its click
// action). The app builds no such dispatcher, so nothing implements it.
package o8;

public interface o_2 {
    void u();
}
