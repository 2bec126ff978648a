package renderer;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start here: MainActivity under Robolectric, the renderer stand-in drawing its frames, the game's
 * server stand-in on this machine. It prints each screen the game passes through, up to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		LocalServer server = new LocalServer();
		AppHost host = new AppHost();
		host.frameUntil(MyMainMenu.class);
		host.frames(60, 1 / 30f);
		MyMainMenu menu = (MyMainMenu) host.screen();
		System.out.println("showing MyMainMenu: player " + MyData.gameData.getPlayerName() + ", gold "
				+ menu.goldNum.getText() + ", diamonds " + menu.diamondNum.getText() + ", notice "
				+ (host.image("notice") != null ? "open" : "closed") + ", activity gift "
				+ (host.image("yuandanlibao") != null ? "open" : "closed"));
		server.server.stop(0);
	}
}
