/*
 * Declares one accessor through which an implementer hands out its Delegate.
 */
package contracts;

import delegate.Delegate;

public interface Source {

    Delegate getDelegate();

}
