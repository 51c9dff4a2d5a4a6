/*
 * Abstract type that adds nothing to IconUtils; subclasses reach IconUtils members through it.
 */
package iterables;

import icons.IconUtils;

public abstract class ChainBase extends IconUtils {
}
