/*
 * Contract exposing a name, a size, a TimeUnits value and a Kind for a size.
 */
package app.kind;

import types.TimeUnits;

public interface Kind {

    String getName();

    int getSize();

    Kind withSize(int size);

    TimeUnits getKind();
}
