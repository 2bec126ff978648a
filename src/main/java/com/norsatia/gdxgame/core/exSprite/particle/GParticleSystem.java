/*
 * Loads an effect file once into a prototype and serves pooled copies of it. create starts a copy
 * at a point inside a throwaway actor that updates it on each act, then frees it to the pool and
 * removes itself once the effect completes.
 */
package com.norsatia.gdxgame.core.exSprite.particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.core.util.GAssetsManager;

/**
 * A particle effect from particle/ with its images in a loaded atlas, pooled; each create() plays one.
 */
public class GParticleSystem {
	private final ParticleEffect prototype = new ParticleEffect();
	private final ParticleEffectPool pool;

	public GParticleSystem(String effect, String atlas, int initialCapacity, int max) {
		// The atlas must already be loaded, since GAssetsManager.getTextureAtlas only fetches it.
		prototype.load(Gdx.files.internal("particle/" + effect), GAssetsManager.getTextureAtlas(atlas));
		pool = new ParticleEffectPool(prototype, initialCapacity, max);
	}

	public void setToAdditiveGroup(boolean additive) {
		for (ParticleEmitter emitter : prototype.getEmitters()) {
			emitter.setAdditive(additive);
		}
	}

	public void create(float x, float y, Group group) {
		final ParticleEffectPool.PooledEffect effect = pool.obtain();
		effect.setPosition(x, y);
		effect.start();
		group.addActor(new Actor() {
			@Override
			public void act(float delta) {
				super.act(delta);
				effect.update(delta);
				if (effect.isComplete()) {
					// The effect goes back to the pool before the actor leaves the group, and the
					// actor does not touch it afterwards.
					effect.free();
					remove();
				}
			}

			@Override
			public void draw(Batch batch, float parentAlpha) {
				effect.draw(batch);
			}
		});
	}
}
