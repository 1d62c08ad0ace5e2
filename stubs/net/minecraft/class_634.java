// Stand-in for the network handler: the player list, by player id.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    public final Map<UUID, class_640> players = new LinkedHashMap<>();

    public class_640 method_2871(UUID id) { return players.get(id); }

    public Collection<class_640> method_2880() { return players.values(); }
}
