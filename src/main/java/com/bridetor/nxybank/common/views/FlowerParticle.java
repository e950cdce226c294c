/*
 * Holds one particle's position, scale, opacity, speed and heading, each drawn from the owning
 * FlowerView's random, width and height.
 */
package com.bridetor.nxybank.common.views;

class FlowerParticle {

	float x;
	float y;
	/** 放大比例 */
	float scale;
	int speed;
	int step;
	int size;
	int angle;
	/** 透明度 */
	int alpha;
	boolean dead;
	final FlowerView flowerView;

	public FlowerParticle(FlowerView flowerView) {
		this.flowerView = flowerView;
		reset();
	}

	public void reset() {
		// level is 4 to 6, so scale is 1.8, 2.0 or 2.2 and size is 14, 16 or 17. Width and height
		// must be positive, or nextInt throws.
		int level = flowerView.random.nextInt(3) + 4;
		x = flowerView.random.nextInt(flowerView.width);
		y = flowerView.random.nextInt(flowerView.height);
		scale = (level * 0.2f) + 1;
		size = (int) (8 * scale);
		alpha = flowerView.random.nextInt(50) + 200;
		speed = flowerView.random.nextInt(10) + 1;
		step = 1;
		angle = flowerView.random.nextInt(360);
		dead = false;
	}

}
