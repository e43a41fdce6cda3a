package app.map.model;

/**
 * Defines an interface for a tile provider.
 */
public interface TileProvider {

    /** Constant holding all the information for a NO_TILE tile. */
    TileData NO_TILE = new TileData(null, -1, -1);

    /**
     * Returns the tile for the given tile coordinates and zoom level.
     */
    TileData getTile(int x, int y, int zoom);
}
