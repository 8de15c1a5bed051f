/*
 * Two shared instances wrap the library's fillMaxWidth and fillMaxSize modifiers. The private
 * constructor means no other fill element can be created.
 */
package layout;

/** A fill modifier (the real FillElement: fillMaxWidth or fillMaxSize). */
public final class FillElement extends S.Mod {
    public static final FillElement WIDTH = new FillElement(androidx.compose.foundation.layout.c_2.fillMaxWidth());
    public static final FillElement SIZE = new FillElement(androidx.compose.foundation.layout.c_2.fillMaxSize());

    private FillElement(androidx.compose.ui.Modifier real) {
        super(real);
    }
}
