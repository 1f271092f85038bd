/*
 * Builds a modal warning dialog: read-only HTML text in a scroll pane, an accept check box, and an
 * OK button that starts disabled. Ticking the box enables OK through DisclaimerCheckListener, and
 * OK disposes the dialog only while the box is ticked. Closing through the window frame does not
 * dispose it; DisclaimerWindowAdapter instead asks whether to exit the program. postInitComponents
 * runs after layout to focus the check box and attach the link listener.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

public final class DisclaimerDialog extends JDialog {
    /**
     * Package-private, like infoPane and okButton, so the listeners in this package can read and
     * change them directly.
     */
    JCheckBox acceptCheckBox;
    JEditorPane infoPane;
    JButton okButton;

    private JScrollPane scrollPane;

    public DisclaimerDialog(Frame parent) {
        super(parent);

        initComponents();
        postInitComponents();
    }

    private void initComponents() {
        scrollPane = new JScrollPane();
        infoPane = new JEditorPane();
        acceptCheckBox = new JCheckBox();
        okButton = new JButton();

        // The frame's close button does nothing by itself; only DisclaimerWindowAdapter's exit
        // prompt reacts to it, so the dialog cannot be dismissed without accepting or quitting.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setTitle("Free Hearing Test");
        setIconImages(AppIcons.icons);
        // Modal, so other windows of the application receive no input while it is shown.
        setModal(true);
        addWindowListener(new DisclaimerWindowAdapter(this));

        // A JEditorPane fires hyperlink events only when it is not editable, so this line is
        // needed for DisclaimerLinkListener to see clicks.
        infoPane.setEditable(false);
        // The content type is set before setText so the string is parsed as HTML rather than plain
        // text.
        infoPane.setContentType("text/html");
        infoPane.setFont(new Font("sansserif", Font.PLAIN, 14));
        infoPane.setForeground(new Color(0, 0, 0));
        infoPane.setText("<html>\n" +
                "\tThank you for choosing Free Hearing Test.\n" +
                "\t<br/><br/>\n" +
                "\tFor detailed instructions on the usage of this software, visit <a href=\"http://www.tone-check.example\">www.tone-check.example</a>.\n" +
                "\t<br/><br/>\n" +
                "\t<center><b>Caution</b></center>\n" +
                "\tHearing loss can be caused by a variety of factors including loud or long-lasting exposure to noise.  This application produces noises (tones) that can be harmful to your hearing if they are too loud or if you are exposed to them for too long.  Turn your system volume down to a safe level before using this application.  Do not expose your ears to a continuous tone for more than a few moments.  If you feel discomfort while using this application, shut it off.\n" +
                "\t<br/><br/>\n" +
                "\tBe especially cautious when testing the hearing of children as they might not inform you when they feel discomfort.  Do not allow children to use this application without the supervision of a responsible adult.\n" +
                "</html>\n");

        scrollPane.setViewportView(infoPane);

        acceptCheckBox.setText("I accept the risks of using this application");
        acceptCheckBox.setToolTipText("To use this application, you must accept the risks.");
        acceptCheckBox.addActionListener(new DisclaimerCheckListener(this));

        okButton.setText("OK");
        // Starts disabled and becomes usable only after the check box is ticked;
        // DisclaimerCheckListener mirrors the box on every toggle.
        okButton.setEnabled(false);
        okButton.addActionListener(new DisclaimerOkListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the scroll pane stretches, with a preferred width of 373. Below it the
        // check box sits on the left and OK on the right, separated by a gap that grows with the
        // width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 373, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(acceptCheckBox)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(okButton)))
                                .addContainerGap())
        );
        // Vertically the scroll pane takes the spare height, with a preferred height of 402. The
        // check box and OK share one row, aligned on their text baselines.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 402, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(okButton)
                                        .addComponent(acceptCheckBox))
                                .addContainerGap())
        );

        // Sizes the dialog to those preferred sizes before postInitComponents runs.
        pack();
    }

    /**
     * Puts initial focus on the check box, so keyboard input starts there, and attaches the link
     * listener once the pane exists.
     */
    private void postInitComponents() {
        acceptCheckBox.requestFocusInWindow();

        infoPane.addHyperlinkListener(new DisclaimerLinkListener(this));
    }
}
