// Stand-in for Fabric Loader: the game folder is the working directory.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> {
            try {
                return Files.createDirectories(Path.of("config"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    /** config/ in the game folder, made if missing. */
    Path getConfigDir();
}
