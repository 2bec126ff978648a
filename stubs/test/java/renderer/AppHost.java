package renderer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.sg.branodor.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Predicate;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer stand-in: does what the phone's GL thread would. It starts MainActivity, gives it an 848x480 surface,
 * draws its frames with a chosen time step, runs what the activity posted, and sends touches to the stage.
 */
public class AppHost {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	private final AndroidGraphics graphics;
	private final Object gl = GLStandIn.create();

	public AppHost() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		Gdx.gl = Gdx.gl20 = (GL20) gl;
		// The surface size goes in through onSurfaceChanged alone. On a device, GLSurfaceView
		// calls onSurfaceCreated first, then onSurfaceChanged, then onDrawFrame for each frame,
		// all on its own GL thread.
		graphics.onSurfaceChanged((GL10) gl, 848, 480);
		idle();
	}

	public Screen screen() {
		return ((Game) activity.getApplicationListener()).getScreen();
	}

	/** One frame, seconds after the last one on the main looper's clock, which the backend's frame time reads. */
	public void frame(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos((long) (seconds * 1e9)));
		graphics.onDrawFrame((GL10) gl);
		idle();
	}

	public void frames(int count, float seconds) {
		for (int i = 0; i < count; i++) {
			frame(seconds);
		}
	}

	/** Frames until a screen of this class shows, at most 600 of them. */
	public void frameUntil(Class<? extends Screen> screen) {
		for (int i = 0; i < 600 && !screen.isInstance(screen()); i++) {
			frame(1 / 30f);
		}
		if (!screen.isInstance(screen())) {
			throw new IllegalStateException("no " + screen.getSimpleName() + ", still " + screen());
		}
	}

	/** Runs what was posted to the main looper. */
	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	/** A touch down at one stage point and up at another, as the device's input would send it. */
	public void drag(float x, float y, float toX, float toY) {
		Vector2 down = stage().stageToScreenCoordinates(new Vector2(x, y));
		Vector2 up = stage().stageToScreenCoordinates(new Vector2(toX, toY));
		stage().touchDown((int) down.x, (int) down.y, 0, 0);
		stage().touchUp((int) up.x, (int) up.y, 0, 0);
		frame(1 / 60f);
	}

	public void tap(float x, float y) {
		drag(x, y, x, y);
	}

	/** Taps the middle of an actor. */
	public void tap(Actor actor) {
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(centre.x, centre.y);
	}

	/** The first actor on the stage with this name, or null. */
	public <T extends Actor> T find(String name) {
		return stage().getRoot().findActor(name);
	}

	/** The first label on the stage whose text starts with this, or null. */
	public Label label(final String text) {
		return (Label) search(stage().getRoot(), new Predicate<Actor>() {
			public boolean test(Actor actor) {
				return actor instanceof Label && ((Label) actor).getText().toString().startsWith(text);
			}
		});
	}

	/** The first image on the stage that shows this atlas region, or null. */
	public Image image(final String region) {
		return (Image) search(stage().getRoot(), new Predicate<Actor>() {
			public boolean test(Actor actor) {
				return actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
						&& ((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name
								.equals(region);
			}
		});
	}

	private static Actor search(Group group, Predicate<Actor> wanted) {
		for (Actor actor : group.getChildren()) {
			Actor found = wanted.test(actor) ? actor : actor instanceof Group ? search((Group) actor, wanted) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
