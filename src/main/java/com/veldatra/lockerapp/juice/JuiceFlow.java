/*
 * Animates a juice pour for ClockView. A wave image slides down a clipped region, and once it
 * passes its limit the liquid level rises while a pool of 1000 drop sprites bubbles inside it. The
 * level stops at a fixed height, where ClockView is told that filling has finished. update()
 * advances this state by one frame and draw() paints it using positions scaled by the view's
 * scaleX and scaleY; both do nothing while paused. start() and stop() restore the saved initial
 * values and differ only in whether animation runs.
 */
package com.veldatra.lockerapp.juice;

import android.graphics.Bitmap;
import android.graphics.Canvas;

final class JuiceFlow {
    final ClockView view;
    /**
     * Fixed pool of drop sprites, created once by initDrops and then recycled by resetDrop rather
     * than reallocated.
     */
    BitmapState[] drops;
    /**
     * Set once the wave overshoots fillLimit; it switches update and draw from the pouring phase
     * to the rising-level phase with drops.
     */
    boolean emptying = false;
    int dropCount = 0;

    private int spawnX = 0;
    int spawnY = 0;
    private int spawnRangeX = 0;
    private int spawnRangeY = 0;
    /**
     * Starts true, so update and draw are no-ops until start() is called.
     */
    boolean paused = true;
    /**
     * Extra downward shift of the wave images; it grows by 80*scaleY per frame while pouring and
     * by 20*scaleY afterwards.
     */
    int fillOffset = 0;
    int fillLimit = 0;
    /**
     * Screen y of the liquid surface; it decreases, moving up the screen, while emptying.
     */
    int levelY = 0;
    int bottomY = 0;
    /**
     * Saved values that start() and stop() restore.
     */
    int initialFillOffset = 0;
    int initialFillLimit = 0;
    int initialLevelY = 0;
    int initialBottomY = 0;

    protected Bitmap surfaceBitmap = null;
    protected Bitmap bottomBitmap = null;
    protected Bitmap fillBitmap = null;
    protected Bitmap waveBitmap = null;
    protected Bitmap crestBitmap = null;
    protected Bitmap rimBitmap = null;
    protected Bitmap baseBitmap = null;

    JuiceFlow(ClockView v, Bitmap[] dropSources, Bitmap sBitmap, Bitmap bBitmap,
            Bitmap fBitmap, Bitmap wBitmap, Bitmap cBitmap, Bitmap rBitmap, Bitmap baseBitmap,
            int levelStart, int bottomStart, int sX, int sY, int sRX, int sRY) {
        view = v;
        // The pool size must be set before the array is sized from it.
        dropCount = 1000;
        drops = new BitmapState[dropCount];
        surfaceBitmap = sBitmap;
        this.bottomBitmap = bBitmap;
        rimBitmap = rBitmap;
        this.baseBitmap = baseBitmap;
        spawnX = sX;
        spawnY = sY;
        spawnRangeX = sRX;
        spawnRangeY = sRY;
        fillBitmap = fBitmap;
        levelY = levelStart;
        bottomY = bottomStart;
        waveBitmap = wBitmap;
        crestBitmap = cBitmap;
        fillOffset = 0;
        // fillLimit starts at the wave height, but start() replaces it with initialFillLimit,
        // which is taken from the view's centerDialPointer height.
        fillLimit = wBitmap.getHeight();
        initialLevelY = levelStart;
        initialBottomY = bottomStart;
        initialFillOffset = 0;
        initialFillLimit = v.centerDialPointer.getHeight();
        // initDrops reads the spawn fields, so it must run after they are assigned.
        initDrops(dropSources);
    }

    /**
     * Respawns one drop near the spawn point with alpha 70 and a starting velocity of 5 to 13
     * pixels per frame. Indices past the pool are ignored. Because spawnY follows levelY while
     * emptying, respawned drops start at the current surface.
     */
    private void resetDrop(int path) {
        if (path > dropCount - 1) {
            return;
        }
        drops[path].show();
        drops[path].originX = spawnX + view.random.nextInt(spawnRangeX);
        drops[path].offsetX = spawnY + view.random.nextInt(spawnRangeY);
        drops[path].speed = 70;
        drops[path].offsetY = view.random.nextInt(9) + 5;
        drops[path].resetAlphaStep();
        drops[path].resetGravity();
    }

    // Advances the pour animation, the rising level and every drop by one frame.
    void update() {
        if (!paused) {
            if (!emptying) {
                fillOffset = (int) (fillOffset + 80.0F * view.scaleY);
            } else {
                fillOffset = (int) (fillOffset + 20.0F * view.scaleY);
            }
            // Once the wave travels past the limit, it jumps to 410*scaleY and the emptying phase
            // begins.
            if (fillOffset > fillLimit) {
                fillOffset = (int) (410.0F * view.scaleY);
                emptying = true;
            }
            if (emptying) {
                // With scaleY 1, the level moves up 15 px per frame until it is clamped at 499
                // plus a tenth of the level bitmap's height.
                levelY = (int) (levelY - 15.0F * view.scaleY);
                if (levelY < (int) (view.scaleY * 499.0F) + view.levelBitmap.getHeight() / 10) {
                    levelY = (int) (view.scaleY * 499.0F + view.levelBitmap.getHeight() / 10);
                    // ClockView is notified on every frame spent at the clamp for as long as its
                    // filled flag stays false.
                    if (!view.filled) {
                        ClockView.finishFilling(view);
                        ClockView.restartReleaseTask(view);
                    }
                }
                spawnY = levelY;
                for (int i = 1; i <= dropCount; i++) {
                    BitmapState drop = drops[i - 1];
                    if (!drop.hidden) {
                        // offsetX acts as the drop's y position and offsetY as its vertical
                        // velocity, which gravity reduces each frame.
                        drop.offsetX = drop.offsetX + drop.offsetY;
                        drop.offsetY = drop.offsetY - drop.gravity;
                        // Once the velocity turns negative, the x position swings sideways from
                        // originY by sqrt(-100*velocity): to the right when done is set and to the
                        // left otherwise. A velocity of -4 gives an offset of 20 px.
                        if (drop.offsetY < 0) {
                            if (drop.done) {
                                drop.originX = (int) (drop.originY
                                        + (float) Math.sqrt(drop.offsetY * -100));
                            } else {
                                drop.originX = (int) (drop.originY
                                        - (float) Math.sqrt(drop.offsetY * -100));
                            }
                        }
                        // speed serves as the drop's alpha and ping-pongs between 50 and 250 in
                        // steps of alphaStep.
                        if (drop.fadingIn) {
                            drop.speed = drop.speed + drop.alphaStep;
                            if (drop.speed > 250) {
                                drop.speed = 250;
                                drop.fadingIn = false;
                            }
                        } else {
                            drop.speed = drop.speed - drop.alphaStep;
                            if (drop.speed < 50) {
                                drop.speed = 50;
                                drop.fadingIn = true;
                            }
                        }
                    }
                    // Drops reaching the bottom may bounce back up at a random spot.
                    if (drop.offsetX > bottomY - drop.bitmap.getHeight() && view.random.nextInt(2) == 0) {
                        // A bounce gives an upward velocity of 2 to 5, lifts the drop 5 to 19 px
                        // above the bottom, and moves it to a random x from 151*scaleX to 180 px
                        // beyond that.
                        drop.offsetY = -(view.random.nextInt(4) + 2);
                        drop.offsetX = bottomY - drop.bitmap.getHeight() - (view.random.nextInt(15) + 5);
                        drop.originX = (int) (view.scaleX * 151.0F + view.random.nextInt(181));
                    }
                    // Drops above the surface, outside the horizontal band inset 10 px from the
                    // bottom frame, or below the bottom are respawned.
                    if (drop.offsetX < levelY || drop.originX < view.scaleX * 151.0F + 10.0F || drop.originX
                            > view.scaleX * 151.0F - drop.bitmap.getWidth() - 10.0F + view.bottomCenterFrame.getWidth()
                            || drop.offsetX > bottomY - drop.bitmap.getHeight()) {
                        resetDrop(i - 1);
                    }
                    // Each drop also has a 1-in-20 chance per frame of respawning.
                    if (view.random.nextInt(20) == 0) {
                        resetDrop(i - 1);
                    }
                }
            }
        }
    }

    void draw(Canvas canvas) {
        if (!paused) {
            view.juicePaint.setAlpha(200);
            // Centres the wave horizontally on a 480-unit-wide layout scaled by scaleX; waveY
            // moves down as fillOffset grows.
            float waveX = (view.scaleX * 480.0F - waveBitmap.getWidth()) / 2.0F;
            float waveY = view.scaleY * 380.0F - waveBitmap.getHeight() + fillOffset;
            if (emptying) {
                canvas.drawBitmap(bottomBitmap, 151.0F * view.scaleX, 670.0F * view.scaleY, null);
                // Builds the body of liquid by stamping fillBitmap every 4 px from 670*scaleY up
                // to the surface, then caps it with surfaceBitmap centred on levelY.
                for (int y = (int) (670.0F * view.scaleY); y >= levelY; y -= 4) {
                    canvas.drawBitmap(fillBitmap, 151.0F * view.scaleX, y, null);
                }
                canvas.drawBitmap(surfaceBitmap, 151.0F * view.scaleX, levelY - surfaceBitmap.getHeight() / 2, null);
                canvas.save();
                // The waves are clipped to end at the surface, so they never draw into the liquid
                // below it.
                canvas.clipRect(0.0F, 400.0F * view.scaleY, view.scaleX * 480.0F, levelY);
                canvas.drawBitmap(waveBitmap, waveX, waveY - view.scaleY * 5.0F, view.juicePaint);
                canvas.drawBitmap(waveBitmap, waveX, waveY - view.scaleY * 10.0F, view.juicePaint);
                canvas.drawBitmap(waveBitmap, waveX, waveY, view.juicePaint);
                canvas.drawBitmap(crestBitmap, waveX, waveY, view.juicePaint);
                canvas.drawBitmap(crestBitmap, waveX, waveY + view.scaleY * 5.0F, view.juicePaint);
                canvas.drawBitmap(crestBitmap, waveX, waveY + view.scaleY * 10.0F, view.juicePaint);
                canvas.restore();
            } else {
                canvas.save();
                // While pouring, the waves may reach down as far as bottomY.
                canvas.clipRect(0.0F, 400.0F * view.scaleY, view.scaleX * 480.0F, bottomY);
                canvas.drawBitmap(waveBitmap, waveX, waveY - view.scaleY * 5.0F, view.juicePaint);
                canvas.drawBitmap(waveBitmap, waveX, waveY - view.scaleY * 10.0F, view.juicePaint);
                canvas.drawBitmap(waveBitmap, waveX, waveY, view.juicePaint);
                canvas.drawBitmap(crestBitmap, waveX, waveY, view.juicePaint);
                canvas.drawBitmap(crestBitmap, waveX, waveY + view.scaleY * 5.0F, view.juicePaint);
                canvas.drawBitmap(crestBitmap, waveX, waveY + view.scaleY * 10.0F, view.juicePaint);
                canvas.restore();
            }
            if (emptying) {
                // Drops are drawn after the liquid so they sit on top of it, using their current
                // speed as alpha and placed 5 px above their position.
                for (int i = 1; i <= dropCount; i++) {
                    if (!drops[i - 1].hidden) {
                        view.bitmapPaint.setAlpha(drops[i - 1].speed);
                        canvas.drawBitmap(drops[i - 1].bitmap, drops[i - 1].originX, drops[i - 1].offsetX - 5,
                                view.bitmapPaint);
                    }
                }
            }
            if (emptying) {
                canvas.save();
                // The rim is clipped to the band from the surface's lower edge to the bottom of
                // bottomBitmap, so only the part under the liquid shows.
                canvas.clipRect(0.0F, levelY + surfaceBitmap.getHeight() / 2, view.getWidth(),
                        670.0F * view.scaleY + bottomBitmap.getHeight());
                canvas.drawBitmap(rimBitmap, (view.getWidth() - rimBitmap.getWidth()) / 2,
                        levelY + surfaceBitmap.getHeight() / 2, view.juicePaint);
                canvas.restore();
                canvas.drawBitmap(baseBitmap, 153.0F * view.scaleX, 734.0F * view.scaleY, null);
            }
        }
    }

    private void initDrops(Bitmap[] dropSources) {
        int sourceCount = dropSources.length;
        int i = 1;
        while (i <= dropCount) {
            drops[i - 1] = new BitmapState(view);
            // Maps a random draw to a source index; with three sources, the draws 0, 1 and 2
            // become indices 1, 0 and 1.
            drops[i - 1].count = Math.abs(view.random.nextInt(sourceCount) - 1);
            drops[i - 1].bitmap = dropSources[drops[i - 1].count];
            drops[i - 1].show();
            // Initial drops take their sway centre, originY, from inclusive spawn ranges.
            drops[i - 1].originY = spawnX + view.random.nextInt(spawnRangeX + 1);
            drops[i - 1].offsetX = spawnY + view.random.nextInt(spawnRangeY + 1);
            drops[i - 1].speed = 70;
            drops[i - 1].offsetY = view.random.nextInt(10) + 5;
            drops[i - 1].resetAlphaStep();
            drops[i - 1].resetGravity();
            // done picks the sway side for the drop's whole life, since resetDrop leaves it
            // unchanged.
            if (view.random.nextInt(2) == 1) {
                drops[i - 1].done = false;
            } else {
                drops[i - 1].done = true;
            }
            i++;
        }
    }

    /**
     * Restarts the pour from the saved initial state; drops keep their last positions.
     */
    void start() {
        paused = false;
        levelY = initialLevelY;
        bottomY = initialBottomY;
        fillOffset = initialFillOffset;
        fillLimit = initialFillLimit;
        emptying = false;
    }

    /**
     * Performs the same reset as start() but leaves the animation paused.
     */
    void stop() {
        paused = true;
        levelY = initialLevelY;
        bottomY = initialBottomY;
        fillOffset = initialFillOffset;
        fillLimit = initialFillLimit;
        emptying = false;
    }
}
