// AndEngine stand-in.
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
	}

	public org.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	@Override
	public Engine onCreateEngine() {
		return new GameEngine();
	}

	private class GameEngine extends Engine implements Runnable {
		private final Handler mHandler = new Handler(Looper.getMainLooper());
		private int mStepsFinished;
		private boolean mVisible;
		private long mFrameTime;

		@Override
		public void onSurfaceCreated(final SurfaceHolder pSurfaceHolder) {
			try {
				onCreateResources(() -> mStepsFinished = 1);
				// The next step runs only if its callback ran before the call returned; AndEngine
				// chains steps from inside each callback, so later calls still continue.
				if (mStepsFinished == 1) {
					onCreateScene(pScene -> {
						mEngine.setScene(pScene);
						mStepsFinished = 2;
					});
				}
				if (mStepsFinished == 2) {
					onPopulateScene(mEngine.getScene(), () -> {
						mStepsFinished = 3;
						onVisibilityChanged(mVisible);
					});
				}
			} catch (final Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			mVisible = pVisible;
			mHandler.removeCallbacks(this);
			if (pVisible && mStepsFinished == 3) {
				mFrameTime = SystemClock.uptimeMillis();
				// Frames tick every 16 ms on the main looper here; AndEngine renders on a GL
				// thread.
				mHandler.postDelayed(this, 16);
			}
		}

		public void run() {
			final long now = SystemClock.uptimeMillis();
			mEngine.onTick((now - mFrameTime) / 1000f);
			mFrameTime = now;
			mHandler.postDelayed(this, 16);
		}
	}
}
