/*
 * Starts the desktop application: it switches to the Nimbus look and feel when installed, installs
 * the palette, sets tooltip timing, then creates, centers and shows the main frame.
 */
package com.normelio.main;

import javax.swing.ToolTipManager;
import javax.swing.UIManager;

import unnamed.HearingTestFrame;
import unnamed.Palette;

public class Main {
	/**
	 * Launch the application.
	 *
	 * @param args command line arguments.
	 */
	public static void main(String[] args) {
		// If anything fails while switching the look and feel, the exception is swallowed and
		// startup continues with the default one.
		try {
			for (final UIManager.LookAndFeelInfo info : UIManager
					.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (Exception e) {
			// keep the default look and feel
		}
		Palette.install();
		// Tooltips appear after half a second and stay visible for twenty seconds.
		ToolTipManager.sharedInstance().setInitialDelay(500);
		ToolTipManager.sharedInstance().setDismissDelay(20000);
		final HearingTestFrame frame = new HearingTestFrame();
		// Passing null centers the frame on the screen.
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
