package org.anddev.andengine.a.a.b;

import java.util.ArrayList;

import org.anddev.andengine.a.a.f;

/**
 * Stand-in for the engine (nothing is drawn): the menu scene (MenuScene). Its items are laid out
 * one below the other in the middle of the camera; a touch down on an item goes to the listener.
 */
public class a_2 extends f {
	private final org.anddev.andengine.e.b.a_2 camera;
	private final ArrayList<org.anddev.andengine.a.a.b.b.b> items = new ArrayList<org.anddev.andengine.a.a.b.b.b>();
	private b_2 listener;

	/**
	 * @param pCamera the camera
	 * @param pUnused no meaning (a removed constant)
	 */
	public a_2(final org.anddev.andengine.e.b.a_2 pCamera, final byte pUnused) {
		super(1);
		this.camera = pCamera;
	}

	/** Adds an item. */
	public void a(final org.anddev.andengine.a.a.b.b.b pItem) {
		this.items.add(pItem);
		this.x().d(pItem);
	}

	/** Lays the items out. */
	public void d() {
		float height = 0;
		for (final org.anddev.andengine.a.a.b.b.b item : this.items) {
			height += item.j();
		}
		float y = (this.camera.getHeight() - height) / 2;
		for (final org.anddev.andengine.a.a.b.b.b item : this.items) {
			item.b((this.camera.getWidth() - item.i()) / 2, y);
			y += item.j();
		}
	}

	/** Turns the background drawing off (the constant was removed); nothing is drawn. */
	public void E() {
	}

	public void a(final b_2 pListener) {
		this.listener = pListener;
	}

	/** Goes back: clears the child scene of the scene this menu is shown on. */
	public void c() {
		final f parent = this.getParentScene();
		if (parent != null) {
			parent.b();
		}
	}

	@Override
	public boolean onSceneTouchEvent(final org.anddev.andengine.b.a.a_2 pTouchEvent) {
		for (int i = this.items.size() - 1; i >= 0; i--) {
			final org.anddev.andengine.a.a.b.b.b item = this.items.get(i);
			if (item.contains(pTouchEvent.b(), pTouchEvent.c())) {
				if (pTouchEvent.f() && this.listener != null) {
					this.listener.a(item);
				}
				return true;
			}
		}
		return super.onSceneTouchEvent(pTouchEvent);
	}
}
