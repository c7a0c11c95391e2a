package org.anddev.andengine.opengl.a.a;

/**
 * Stand-in for the engine (nothing is drawn): the tiled texture region (TiledTextureRegion),
 * an image cut into columns and rows of tiles.
 */
public class a_2 extends c {
	private final int columns;
	private final int rows;

	a_2(final int pWidth, final int pHeight, final int pColumns, final int pRows) {
		super(pWidth, pHeight);
		this.columns = pColumns;
		this.rows = pRows;
	}

	@Override
	public a_2 clone() {
		return new a_2(this.width, this.height, this.columns, this.rows);
	}

	public int getTileWidth() {
		return this.width / this.columns;
	}

	public int getTileHeight() {
		return this.height / this.rows;
	}

	public int getTileCount() {
		return this.columns * this.rows;
	}
}
