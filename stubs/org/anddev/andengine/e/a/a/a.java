package org.anddev.andengine.e.a.a;

import org.anddev.andengine.a.b_2;

/**
 * Stand-in for the engine: the physics handler (PhysicsHandler). On each update it adds its
 * accelerations to its velocities and moves its entity by them (pixels per second, y downwards).
 */
public class a implements org.anddev.andengine.e.a.a_2 {
	private final b_2 entity;
	private float velocityX;
	private float velocityY;
	private float accelerationX;
	private float accelerationY;

	public a(final b_2 pEntity) {
		this.entity = pEntity;
	}

	public void a(final float pSecondsElapsed) {
		this.velocityX += this.accelerationX * pSecondsElapsed;
		this.velocityY += this.accelerationY * pSecondsElapsed;
		if (this.velocityX != 0 || this.velocityY != 0) {
			this.entity.b(this.entity.t() + this.velocityX * pSecondsElapsed, this.entity.u() + this.velocityY * pSecondsElapsed);
		}
	}

	/** Stops all motion. */
	public void a() {
		this.velocityX = 0;
		this.velocityY = 0;
		this.c();
	}

	/** Sets the velocity along x. */
	public void b(final float pVelocityX) {
		this.velocityX = pVelocityX;
	}

	/** @return the velocity along x */
	public float b() {
		return this.velocityX;
	}

	/** Sets the velocity along y. */
	public void c(final float pVelocityY) {
		this.velocityY = pVelocityY;
	}

	/** Sets both accelerations to zero (the constant 0 was removed). */
	public void c() {
		this.accelerationX = 0;
		this.accelerationY = 0;
	}

	/** Sets the acceleration along x. */
	public void d(final float pAccelerationX) {
		this.accelerationX = pAccelerationX;
	}

	/** @return the acceleration along x */
	public float d() {
		return this.accelerationX;
	}

	/** Sets the acceleration along y. */
	public void e(final float pAccelerationY) {
		this.accelerationY = pAccelerationY;
	}
}
