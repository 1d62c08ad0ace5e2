// Stand-in for a registry entry (an interface in the game) that knows its key.
package net.minecraft;

import java.util.Optional;

public interface class_6880 {
    Optional<class_5321> method_40230();
}
