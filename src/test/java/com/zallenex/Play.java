/*
 * Runs one activity under Robolectric from a script and prints what is in front after each step.
 * The activity is named by play.activity, or VPetGame if it is not set, and is wrapped in a Host.
 * Each line of the file named by play.script is split into a command word and its arguments, and
 * Host is called to match. After each recognised step, say prints the step, the front activity's
 * simple name, the current screen when that activity is a Game, and whether the process was
 * killed.
 */
package com.zallenex;

import android.graphics.Bitmap;
import android.os.Process;

import com.zallenex.framework.Game;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: runs one program under Robolectric from a script, one step a line:
 * tap X Y | drag X1 Y1 X2 Y2 | frames N | clock MS | back | type TEXT | front | click ID |
 * restart | shot FILE (written to target/play/FILE).
 * mvn -q test -Dtest=Play -Dplay.script=FILE [-Dplay.activity=com.zallenex.sampleGame.SampleGame]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	@SuppressWarnings("unchecked")
	public void play() throws Exception {
		String activity = System.getProperty("play.activity", "com.zallenex.vpetgame.VPetGame");
		Host host = new Host((Class<? extends android.app.Activity>) Class.forName(activity));
		say("start " + activity, host);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script")))) {
			// The limit of 2 keeps everything after the command word in one piece, so "type" gets
			// its text with inner spaces intact. A blank line gives a command word of "", which
			// falls to default.
			String[] step = line.trim().split("\\s+", 2);
			String[] args = step.length > 1 ? step[1].split("\\s+") : new String[0];
			switch (step[0]) {
			case "tap": host.tap(num(args[0]), num(args[1])); break;
			case "drag": host.drag(num(args[0]), num(args[1]), num(args[2]), num(args[3])); break;
			case "frames": host.frames(num(args[0])); break;
			case "clock": host.clock(Long.parseLong(args[0])); break;
			case "back": host.back(); break;
			case "type": host.type(step.length > 1 ? step[1] : ""); break;
			// bringStarted reports false when no activity was started, and the script output notes
			// that instead of failing.
			case "front": if (!host.bringStarted()) System.out.println("   (nothing was started)"); break;
			case "click": host.click(args[0]); break;
			case "restart": host.restart(); break;
			case "shot": shot(host, step[1]); break;
			// continue skips say, so blank lines and unknown commands print nothing.
			default: continue;
			}
			say(line.trim(), host);
		}
	}

	private static int num(String s) {
		return Integer.parseInt(s);
	}

	private static void say(String step, Host host) {
		// The screen name is added only for a Game whose current screen is set, for example "> tap
		// 10 10  ->  VPetGame / MainGameScreen".
		String screen = host.front() instanceof Game && ((Game) host.front()).getCurrentScreen() != null
				? " / " + ((Game) host.front()).getCurrentScreen().getClass().getSimpleName() : "";
		String killed = ShadowProcess.wasKilled(Process.myPid()) ? " (process killed)" : "";
		System.out.println("> " + step + "  ->  " + host.front().getClass().getSimpleName() + screen + killed);
	}

	private static void shot(Host host, String name) throws Exception {
		File file = new File("target/play", name);
		// Creates target/play, and any folders named inside FILE, before the stream opens.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			host.draw().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
