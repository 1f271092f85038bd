/*
 * Builds a modal dialog that shows fixed HTML text in a read-only editor pane inside a scroll
 * pane, with a Close button beneath it. initComponents creates and lays out the widgets and wires
 * the Close button and the window listener. postInitComponents then moves focus to Close and
 * attaches the link listener. Closing the dialog, by the button or by the window frame, disposes
 * it, and the attached AboutWindowAdapter then ends the program.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

public final class AboutDialog extends JDialog {
    private JButton closeButton;

    /**
     * Package-private so AboutLinkListener can change this pane's tooltip as the pointer enters
     * and leaves links.
     */
    JEditorPane infoPane;

    private JScrollPane scrollPane;

    public AboutDialog(Frame parent) {
        super(parent);

        initComponents();
        postInitComponents();
    }

    private void initComponents() {
        scrollPane = new JScrollPane();
        infoPane = new JEditorPane();
        closeButton = new JButton();

        // Disposing on close fires windowClosed, which AboutWindowAdapter turns into a program
        // exit; the Close button reaches the same path through dispose.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Free Hearing Test");
        setIconImages(AppIcons.icons);
        // Because the dialog is modal, other windows of the application get no input while it is
        // shown.
        setModal(true);
        addWindowListener(new AboutWindowAdapter(this));

        // A JEditorPane fires hyperlink events only when it is not editable, so this line is what
        // lets AboutLinkListener see link clicks.
        infoPane.setEditable(false);
        // The content type is set before setText so the string is parsed as HTML rather than shown
        // as plain text.
        infoPane.setContentType("text/html");
        infoPane.setFont(new Font("sansserif", Font.PLAIN, 14));
        infoPane.setForeground(new Color(0, 0, 0));
        infoPane.setText("<html>\n" +
                "\tThank you for using Free Hearing Test.\n" +
                "\t<br/><br/>\n" +
                "\tThe author of this application enjoys writing powerful, free or low cost software that benefits individuals and society.\n" +
                "\t<br/><br/>\n" +
                "\tSome of his projects include:\n" +
                "\t<br/>\n" +
                "\t<a href=\"http://www.project-alpha.example\">RentBOLD</a> - a free, community driven rental platform\n" +
                "\t<br/>\n" +
                "\t<a href=\"http://www.project-beta.example\">Easy File Cabinet</a> - a low cost, digital file cabinet\n" +
                "\t<br/>\n" +
                "\t<a href=\"http://www.project-gamma.example\">Cloud Sticky Notes</a> - a free, cloud based sticky note application\n" +
                "\t<br/>\n" +
                "\t<a href=\"http://www.project-delta.example\">Buddy Comms</a> - a low cost, communication tool that includes VoIP, file transfer, screen sharing and more\n" +
                "\t<br/><br/>\n" +
                "\t<b>Please help him continue his work by making a financial contribution at <a href=\"http://tone-check.example/#contribute\">www.tone-check.example</a></b>\n" +
                "</html>");

        scrollPane.setViewportView(infoPane);

        closeButton.setText("Close");
        closeButton.addActionListener(new AboutCloseListener(this));

        // The scroll pane takes all spare width and height, with a preferred size of 430 by 289.
        // The button sits under it and is pushed to the right edge by an elastic gap whose minimum
        // width is zero.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(0, 0, Short.MAX_VALUE)
                                                .addComponent(closeButton)))
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 289, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(closeButton)
                                .addContainerGap())
        );

        // pack sizes the dialog to the layout's preferred sizes and makes it displayable before
        // postInitComponents runs.
        pack();
    }

    /**
     * Runs after the components exist, so the focus request and the listener have targets;
     * keyboard input starts on the Close button.
     */
    private void postInitComponents() {
        closeButton.requestFocusInWindow();

        infoPane.addHyperlinkListener(new AboutLinkListener(this));
    }
}
