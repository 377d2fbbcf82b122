/*
 * A Rajawali renderer whose initScene builds a fixed scene once: a cyan Lambert-lit sphere at the
 * origin, one directional light, and the camera moved back along z to frame the sphere.
 */
package com.talvenor.haowan.function.render.base;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;

import org.rajawali3d.lights.DirectionalLight;
import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.methods.DiffuseMethod;
import org.rajawali3d.primitives.Sphere;
import org.rajawali3d.renderer.Renderer;

/**
 * SceneRenderer<br>
 * 渲染一个简单场景：一束平行光照亮的球体
 */
public class SceneRenderer extends Renderer {

	public SceneRenderer(Context context) {
		super(context);
	}

	@Override
	protected void initScene() {
		// The light points toward +x, downward and into the scene (negative z), so the sphere is
		// lit from the upper left.
		DirectionalLight light = new DirectionalLight(1, -0.5, -1);
		light.setPower(2);
		getCurrentScene().addLight(light);

		Material material = new Material();
		// Lighting must be on for the Lambert diffuse method to use the scene's light.
		material.enableLighting(true);
		material.setDiffuseMethod(new DiffuseMethod.Lambert());
		material.setColor(Color.CYAN);

		// Radius 1, with 24 segments each way. This is enough to look round at a camera distance
		// of 4.2.
		Sphere sphere = new Sphere(1, 24, 24);
		sphere.setMaterial(material);
		getCurrentScene().addChild(sphere);
		getCurrentCamera().setZ(4.2);
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

	}

	@Override
	public void onTouchEvent(MotionEvent event) {

	}
}
