/*
 * Builds the main window of a tone-based hearing test and handles all of its user actions. The
 * constructor creates every component, attaches listener objects that each receive the frame, lays
 * everything out with GroupLayout, then packs the window, pushes the starting tone to
 * ToneGenerator and hands the table's DefaultTableModel to the AudiogramPanel. That one model is
 * shared state: manual Audible/Inaudible clicks, the automated test's "I Hear It" presses and CSV
 * import all add rows to it, while export, the chart and the delete key read or change the same
 * rows. The static handler methods take the frame as an explicit argument. The public setters do
 * not touch components themselves but pass small task objects to CollectionHost.runOnEventThread.
 * The automated test is started and stopped through HearingTestLauncher, which receives the range,
 * step, speed and shuffle settings read from the lower controls.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;

import javax.sound.sampled.LineUnavailableException;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;

public final class HearingTestFrame extends JFrame {

    /**
     * Holds the most recently constructed frame; it stays null until the constructor runs, and it
     * is assigned as the constructor's first statement, before any component or listener exists.
     */
    public static HearingTestFrame instance = null;
    /**
     * Last file chosen in the import, export or save-image chooser, shared by all three so each
     * chooser opens in that file's folder. A cancelled chooser resets it to null, which makes the
     * next chooser open in the default directory.
     */
    File selectedFile = null;

    /**
     * Every component is created before any is configured, so listener objects built further down
     * can be handed a frame whose fields are all non-null. Listeners that react to value changes
     * are mostly added only after the initial values are set.
     */
    public HearingTestFrame() {
        instance = this;
        earGroup = new ButtonGroup();
        speedGroup = new ButtonGroup();
        frequencyLabel = new JLabel();
        frequencySpinner = new JSpinner();
        frequencySlider = new JSlider();
        stepLabel = new JLabel();
        stepSpinner = new JSpinner();
        sampleRateLabel = new JLabel();
        amplitudeLabel = new JLabel();
        amplitudeValueLabel = new JLabel();
        amplitudeSlider = new JSlider();
        leftEarButton = new JRadioButton();
        rightEarButton = new JRadioButton();
        bothEarsButton = new JRadioButton();
        playButton = new JButton();
        stopButton = new JButton();
        audibleButton = new JButton();
        inaudibleButton = new JButton();
        clearButton = new JButton();
        importButton = new JButton();
        exportButton = new JButton();
        tableScrollPane = new JScrollPane();
        // The table is created with a reference to this frame rather than as a plain JTable; its
        // model is replaced a little further down.
        dataTable = new ColoredEditorTable(this);
        drawLeftCheckBox = new JCheckBox();
        drawRightCheckBox = new JCheckBox();
        drawBothCheckBox = new JCheckBox();
        chartPanel = new AudiogramPanel();
        separator = new JSeparator();
        startingHzLabel = new JLabel();
        startingSpinner = new JSpinner();
        endingHzLabel = new JLabel();
        endingSpinner = new JSpinner();
        testStepLabel = new JLabel();
        testStepSpinner = new JSpinner();
        frequencyRangePanel = new RangeSlider();
        saveImageButton = new JButton();
        slowButton = new JRadioButton();
        normalButton = new JRadioButton();
        fastButton = new JRadioButton();
        shuffleCheckBox = new JCheckBox();
        startTestButton = new JButton();
        stopTestButton = new JButton();
        statusLabel = new JLabel();
        heardButton = new JButton();
        linkLabel = new JLabel();

        // With DO_NOTHING_ON_CLOSE, Swing neither hides nor disposes the window by itself. What
        // happens on close is left to the added window listener; formWindowClosing below stops a
        // playing tone, disposes the frame and opens the about dialog.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Free Hearing Test");
        setIconImages(AppIcons.icons);
        addWindowListener(new FrameClosingAdapter(this));

        frequencyLabel.setText("Frequency (Hz)");
        frequencyLabel.setToolTipText("The frequency of the tone.  Human hearing typically ranges from 20Hz to 20,000Hz.");

        // Same 20 to 20000 Hz range as the slider, so a value copied from one control to the other
        // always fits the other's bounds. The spinner's own arrows move in 10 Hz steps from a
        // start of 1000.
        frequencySpinner.setModel(new SpinnerNumberModel(1000, 20, 20000, 10));
        frequencySpinner.setToolTipText("The frequency of the tone.  Human hearing typically ranges from 20Hz to 20,000Hz.");

        // With ticks every 10 and snapping on, a drag settles on 10 Hz positions counted from the
        // minimum of 20, for example 1000, 1010 or 1020.
        frequencySlider.setMajorTickSpacing(10);
        frequencySlider.setMaximum(20000);
        frequencySlider.setMinimum(20);
        frequencySlider.setMinorTickSpacing(10);
        frequencySlider.setSnapToTicks(true);
        frequencySlider.setToolTipText("The frequency of the tone.  Human hearing typically ranges from 20Hz to 20,000Hz.");
        // The value is set only after the range is widened. A JSlider starts with a maximum of
        // 100, so setting 1000 earlier would have been clamped to 100.
        frequencySlider.setValue(1000);
       // Added after setValue, so the initial 1000 does not notify this listener.
       frequencySlider.addChangeListener(new FrequencySliderListener(this));

        stepLabel.setText("Step");
        stepLabel.setToolTipText("The number of Hz to increase or decrease when clicking the spinner or using the arrow keys with the slider.");

        // Starts at 10, matching the slider's tick spacing, and stays within 1 to 1000.
        stepSpinner.setModel(new SpinnerNumberModel(10, 1, 1000, 1));
        stepSpinner.setToolTipText("The number of Hz to increase or decrease when clicking the spinner or using the arrow keys with the slider.");

        sampleRateLabel.setFont(new Font("sansserif", Font.PLAIN, 10));
        sampleRateLabel.setForeground(new Color(153, 153, 153));
        sampleRateLabel.setText("sample rate");
        sampleRateLabel.setToolTipText("The highest achievable sample rate on your computer.  The higher the sample rate, the more accurate the tone.");

        amplitudeLabel.setText("Amplitude");
        amplitudeLabel.setToolTipText("The amplitude (volume) of the sound wave.");

        amplitudeValueLabel.setText("amplitude value");
        amplitudeValueLabel.setToolTipText("The amplitude (volume) of the sound wave.");

        // The amplitude slider keeps the JSlider defaults of 0 to 100 with a value of 50. As a
        // result the label starts at "50%" and the tone starts at 50 / 100 = 0.5.
        amplitudeSlider.setToolTipText("The amplitude (volume) of the sound wave.");

       amplitudeSlider.addChangeListener(new AmplitudeSliderListener(this));

        // All three ear buttons share one ButtonGroup, so exactly one can be selected. Both Ears
        // is the initial choice, and addDataRow and the inaudible handler turn the selection into
        // the "Both", "Left" or "Right" text of a row.
        earGroup.add(leftEarButton);
        leftEarButton.setText("Left Ear");
        leftEarButton.setToolTipText("Play the tone in the left ear.");
       leftEarButton.addActionListener(new LeftEarActionListener(this));

        earGroup.add(rightEarButton);
        rightEarButton.setText("Right Ear");
        rightEarButton.setToolTipText("Play the tone in the right ear.");
       rightEarButton.addActionListener(new RightEarActionListener(this));

        earGroup.add(bothEarsButton);
        bothEarsButton.setSelected(true);
        bothEarsButton.setText("Both Ears");
        bothEarsButton.setToolTipText("Play the tone in both ears.");
       bothEarsButton.addActionListener(new BothEarsActionListener(this));

        playButton.setText("Play");
        playButton.setToolTipText("Play the tone.");
       playButton.addActionListener(new PlayActionListener(this));

        stopButton.setText("Stop");
        stopButton.setToolTipText("Stop playing the tone.");
        // Stop starts disabled. formWindowClosing treats its enabled state as the sign that a tone
        // is playing.
        stopButton.setEnabled(false);
       stopButton.addActionListener(new StopActionListener(this));

        audibleButton.setText("Audible");
        audibleButton.setToolTipText("Add the data point to the table as audible.");
       audibleButton.addActionListener(new AudibleActionListener(this));

        inaudibleButton.setText("Inaudible");
        inaudibleButton.setToolTipText("Add the data point to the table as inaudible.");
       inaudibleButton.addActionListener(new InaudibleActionListener(this));

        clearButton.setText("Clear");
        clearButton.setToolTipText("Clear the table of all data points.");
       clearButton.addActionListener(new ClearListener(this));

        importButton.setText("Import");
        importButton.setToolTipText("Import data into the table.");
       importButton.addActionListener(new ImportListener(this));

        exportButton.setText("Export");
        exportButton.setToolTipText("Export data from the table.");
       exportButton.addActionListener(new ExportActionListener(this));

        tableScrollPane.setBorder(new LineBorder(Palette.borderColor(), 1));
        tableScrollPane.setToolTipText("An editable table of data points.  These data points are charted below.  Press delete to remove the selected row(s).");

        dataTable.setBackground(Palette.tableBackground());
        dataTable.setBorder(null);
        dataTable.setForeground(new Color(255, 255, 255));
        // The column order Ear, Frequency, Amplitude, Audible is the same order used by the row
        // arrays in addDataRow, the inaudible handler and import, and by the column indexes 0 to 3
        // in export.
        dataTable.setModel(new ResultsTableModel(this, 
                new Object[][] {
                }, 
                new String[] {
                    "Ear", "Frequency", "Amplitude", "Audible"
                }));
        dataTable.setToolTipText("An editable table of data points.  These data points are charted below.  Press delete to remove the selected row(s).");
      // Key presses on the table are where the delete-row handling in dataTableKeyPressed belongs.
      dataTable.addKeyListener(new TableKeyAdapter(this));
        tableScrollPane.setViewportView(dataTable);

        // All three draw boxes start selected. Their handlers copy the checkbox state into the
        // chart's showLeft, showRight and showBoth flags.
        drawLeftCheckBox.setSelected(true);
        drawLeftCheckBox.setText("Draw left ear");
        drawLeftCheckBox.setToolTipText("When selected, the 'left ear' data points are drawn in the chart.");
      drawLeftCheckBox.addActionListener(new DrawLeftListener(this));

        drawRightCheckBox.setSelected(true);
        drawRightCheckBox.setText("Draw right ear");
        drawRightCheckBox.setToolTipText("When selected, the 'right ear' data points are drawn in the chart.");
      drawRightCheckBox.addActionListener(new DrawRightListener(this));

        drawBothCheckBox.setSelected(true);
        drawBothCheckBox.setText("Draw both ears");
        drawBothCheckBox.setToolTipText("When selected, the 'both ears' data points are drawn in the chart.");
      drawBothCheckBox.addActionListener(new DrawBothListener(this));

        chartPanel.setBackground(new Color(255, 255, 255));
        chartPanel.setBorder(new LineBorder(Palette.borderColor(), 1));
        chartPanel.setToolTipText("This is a chart of the data points in the table.");
        chartPanel.setFont(new Font("sansserif", Font.PLAIN, 10));

        // The chart holds no child components. Its layout only sets its size: no preferred width,
        // and a preferred height of 140 that can shrink to 0 or grow without limit.
        GroupLayout chartLayout = new GroupLayout(chartPanel);
        chartPanel.setLayout(chartLayout);
        chartLayout.setHorizontalGroup(
            chartLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        chartLayout.setVerticalGroup(
            chartLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 140, Short.MAX_VALUE)
        );

        startingHzLabel.setText("Starting Hz");
        startingHzLabel.setToolTipText("The starting frequency of the automated test.");

        // The starting spinner allows up to 20000 Hz, while the ending spinner's model caps it at
        // 16000. Its initial 100 and 16000 are the same values given to the range panel below.
        startingSpinner.setModel(new SpinnerNumberModel(100, 20, 20000, 1));
        startingSpinner.setToolTipText("The starting frequency of the automated test.");

        endingHzLabel.setText("Ending Hz");
        endingHzLabel.setToolTipText("The ending frequency of the automated test.");

        endingSpinner.setModel(new SpinnerNumberModel(16000, 20, 16000, 1));
        endingSpinner.setToolTipText("The ending frequency of the automated test.");

        testStepLabel.setText("Step");
        testStepLabel.setToolTipText("The number of Hz to increase at each step of the automated test.");

        // Default test step of 200 Hz. With the defaults, a sweep from 100 to 16000 covers about
        // 80 frequencies.
        testStepSpinner.setModel(new SpinnerNumberModel(200, 1, 1000, 1));
        testStepSpinner.setToolTipText("The number of Hz to increase at each step of the automated test.");

        frequencyRangePanel.setToolTipText("The frequency range of the automated test.");
        // The range panel's low value, high value and bounds mirror the spinners' initial values
        // of 100 and 16000 and the 20 to 20000 Hz range. The bounds are assigned as fields, with
        // updateThumbs and repaint called after each.
        frequencyRangePanel.setLowValue(100);
        frequencyRangePanel.maximum = 20000;
        frequencyRangePanel.updateThumbs();
        frequencyRangePanel.repaint();

        frequencyRangePanel.minimum = 20;
        frequencyRangePanel.updateThumbs();
        frequencyRangePanel.repaint();
        frequencyRangePanel.setHighValue(16000);

        saveImageButton.setText("Save Chart Image");
        saveImageButton.setToolTipText("Save the chart image as a PNG file.");
      saveImageButton.addActionListener(new SaveImageListener(this));

        // Exactly one speed can be selected, with Normal as the default.
        // startTestButtonActionPerformed passes all three selected states to the launcher.
        speedGroup.add(slowButton);
        slowButton.setText("Slow");
        slowButton.setToolTipText("When selected, each amplitude is played for .5 seconds with a 1 second  pause between steps.");

        speedGroup.add(normalButton);
        normalButton.setSelected(true);
        normalButton.setText("Normal");
        normalButton.setToolTipText("When selected, each amplitude is played for .25 seconds with a .5 second  pause between steps.");

        speedGroup.add(fastButton);
        fastButton.setText("Fast");
        fastButton.setToolTipText("When selected, each amplitude is played for .125 seconds with a .5 second  pause between steps.");

        shuffleCheckBox.setText("Shuffle");
        shuffleCheckBox.setToolTipText("When selected, the frequencies are shuffled randomly.  This can improve the accuracy of the test. ");

        startTestButton.setText("Start Test");
        startTestButton.setToolTipText("Start the automated test.");
      startTestButton.addActionListener(new StartTestListener(this));

        stopTestButton.setText("Stop Test");
        stopTestButton.setToolTipText("Stop the automated test.");
        // Stop Test starts disabled. Only setStopTestEnabled, through its task, can enable it
        // later.
        stopTestButton.setEnabled(false);
       stopTestButton.addActionListener(new StopTestListener(this));

        statusLabel.setFont(new Font("sansserif", Font.PLAIN, 10));
        statusLabel.setHorizontalAlignment(SwingConstants.LEFT);

        heardButton.setFont(new Font("sansserif", Font.BOLD, 12));
        heardButton.setText("I Hear It");
        heardButton.setToolTipText("Press this button when you clearly hear the tone.  When focused, you can press spacebar instead of using the mouse.");
        // Disabled until startTestButtonActionPerformed enables it and gives it focus, so a
        // response can only be recorded once a test has been started.
        heardButton.setEnabled(false);
      heardButton.addActionListener(new HeardActionListener(this));

        linkLabel.setFont(new Font("sansserif", Font.PLAIN, 11));
        linkLabel.setForeground(new Color(0, 29, 194));
        linkLabel.setHorizontalAlignment(SwingConstants.CENTER);
        linkLabel.setText("www.audio-check.example");
        linkLabel.setToolTipText("Click to open your browser to www.audio-check.example");
        linkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
      linkLabel.addMouseListener(new LinkMouseAdapter(this));

        // Horizontally the window is one leading column between container gaps. The chart, table,
        // sliders, separator and range panel stretch to the full width. Button rows keep their
        // preferred widths, and a stretchable gap in each row pushes the sample-rate label, the
        // Clear/Import/Export buttons and Save Chart Image to the right edge.
        GroupLayout frameLayout = new GroupLayout(getContentPane());
        getContentPane().setLayout(frameLayout);
        frameLayout.setHorizontalGroup(
            frameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(frameLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(chartPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(tableScrollPane)
                    .addComponent(frequencySlider, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(frameLayout.createSequentialGroup()
                        .addComponent(amplitudeLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(amplitudeValueLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(282, 282, 282))
                    .addComponent(amplitudeSlider, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(frameLayout.createSequentialGroup()
                        .addComponent(frequencyLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(frequencySpinner, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(stepLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(stepSpinner, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(sampleRateLabel))
                    .addGroup(GroupLayout.Alignment.TRAILING, frameLayout.createSequentialGroup()
                        .addComponent(playButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(stopButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(audibleButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(inaudibleButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 54, Short.MAX_VALUE)
                        .addComponent(clearButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(importButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(exportButton))
                    .addGroup(frameLayout.createSequentialGroup()
                        .addComponent(drawLeftCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(drawRightCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(drawBothCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(saveImageButton))
                    .addComponent(separator)
                    .addComponent(frequencyRangePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(frameLayout.createSequentialGroup()
                        .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(frameLayout.createSequentialGroup()
                                .addComponent(startingHzLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(startingSpinner, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(endingHzLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(endingSpinner, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(testStepLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(testStepSpinner, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))
                            .addGroup(frameLayout.createSequentialGroup()
                                .addComponent(slowButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(normalButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(fastButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(shuffleCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(startTestButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(stopTestButton)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(heardButton))
                    .addGroup(frameLayout.createSequentialGroup()
                        .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(frameLayout.createSequentialGroup()
                                .addComponent(leftEarButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rightEarButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(bothEarsButton))
                            .addComponent(linkLabel))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Play and Stop are given equal widths, as are the three test spinners and the two
        // frequency spinners in the lines that follow, so their rows line up.
        frameLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {playButton, stopButton});

        frameLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {endingSpinner, startingSpinner, testStepSpinner});

        frameLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {frequencySpinner, stepSpinner});

        // Vertically the rows run from the frequency controls down to the link label. Only the
        // table (preferred height 142) and the chart grow when the window gets taller; the
        // separator stays fixed at 2 pixels.
        frameLayout.setVerticalGroup(
            frameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, frameLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(frequencyLabel)
                        .addComponent(frequencySpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(stepLabel)
                        .addComponent(stepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(sampleRateLabel, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(frequencySlider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(amplitudeLabel)
                    .addComponent(amplitudeValueLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(amplitudeSlider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bothEarsButton)
                    .addComponent(leftEarButton)
                    .addComponent(rightEarButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(exportButton)
                    .addComponent(playButton)
                    .addComponent(stopButton)
                    .addComponent(audibleButton)
                    .addComponent(inaudibleButton)
                    .addComponent(clearButton)
                    .addComponent(importButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tableScrollPane, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(drawLeftCheckBox)
                    .addComponent(drawRightCheckBox)
                    .addComponent(drawBothCheckBox)
                    .addComponent(saveImageButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(chartPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(startingHzLabel)
                    .addComponent(startingSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(endingHzLabel)
                    .addComponent(endingSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(testStepLabel)
                    .addComponent(testStepSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(frequencyRangePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(frameLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(statusLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.TRAILING, frameLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(startTestButton)
                        .addComponent(stopTestButton)
                        .addComponent(fastButton)
                        .addComponent(slowButton)
                        .addComponent(shuffleCheckBox)
                        .addComponent(normalButton))
                    .addComponent(heardButton, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(linkLabel)
                .addContainerGap())
        );

        // The packed size becomes the minimum size, so the window can be enlarged but never shrunk
        // below the size the layout first computed.
        pack();
        setMinimumSize(getSize());

        // Pushes the starting tone before any listener can do so: 1000 Hz at 50 / 100 = 0.5.
        ToneGenerator.setTone(frequencySlider.getValue(), amplitudeSlider.getValue() / 100D);
        updateAmplitudeLabel();
        ((AudiogramPanel) chartPanel).dataModel = (DefaultTableModel) dataTable.getModel();
        // These change listeners are attached only now, after all models and initial values are in
        // place, so setting up the spinners and the table model triggers none of them.
        frequencySpinner.addChangeListener(new SpinnerSyncListener(this));
        stepSpinner.addChangeListener(new StepSizeSyncListener(this));
        startingSpinner.addChangeListener(new MinMaxSyncListener(this));
        endingSpinner.addChangeListener(new MaxMinSyncListener(this));
        dataTable.getModel().addTableModelListener(new ResultsTableListener(this));

        // The range panel's listener field is an object built around this frame; it is set after
        // the panel's initial low and high values have been applied.
        frequencyRangePanel.listener = new CollectionHost(this);

        // Queued with invokeLater, so the task runs only after the constructor has returned and
        // the events already pending have been handled.
        SwingUtilities.invokeLater(new ShowDialogTask(this));
    }

    /**
     * Shows the slider value as a percentage, for example 75 becomes "75%".
     */
    final void updateAmplitudeLabel() {
        amplitudeValueLabel.setText(amplitudeSlider.getValue() + "%");
    }

    /**
     * This setter and the others down to setStatus all work the same way: each builds a task
     * object that holds the frame and the requested value, then passes it to
     * CollectionHost.runOnEventThread. The component itself is changed by the task.
     */
    public final void setPlayEnabled(boolean enabled) {
        CollectionHost.runOnEventThread(new SetPlayButtonEnabledTask(this, enabled));
    }

    public final void setStopEnabled(boolean enabled) {
        CollectionHost.runOnEventThread(new SetStopButtonEnabledTask(this, enabled));
    }

    public final void setStartTestEnabled(boolean enabled) {
        CollectionHost.runOnEventThread(new SetStartTestButtonEnabledTask(this, enabled));
    }

    public final void setStopTestEnabled(boolean enabled) {
        CollectionHost.runOnEventThread(new SetStopTestButtonEnabledTask(this, enabled));
    }

    public final void setHeardEnabled(boolean enabled) {
        CollectionHost.runOnEventThread(new SetHeardButtonEnabledTask(this, enabled));
    }

    public final void setTestControlsEnabled(boolean enabled) {
        CollectionHost.runOnEventThread(new SetTestControlsEnabledTask(this, enabled));
    }

    /**
     * The frequency is handed to the event thread as a task rather than set on the slider
     * directly.
     */
    public final void setFrequency(int frequency) {
        CollectionHost.runOnEventThread(new SetFrequencyTask(this, frequency));
    }

    /**
     * The amplitude is handed to the event thread as a task rather than set directly.
     */
    public final void setAmplitude(int amplitude) {
        CollectionHost.runOnEventThread(new SetAmplitudeTask(this, amplitude));
    }

    public final void setStatus(String text) {
        CollectionHost.runOnEventThread(new SetStatusTextTask(this, text));
    }

    /**
     * Records the current slider values as an audible point. Both the Audible button and the "I
     * Hear It" button use it. The frequency comes from the slider, not the spinner.
     */
    final void addDataRow() {
        DefaultTableModel model = (DefaultTableModel) dataTable.getModel();
        String ear = "Both";
        // Both Ears takes priority. Otherwise Left gives "Left" and anything else gives "Right",
        // which works only because the ButtonGroup keeps exactly one ear selected.
        if (!bothEarsButton.isSelected()) {
            ear = leftEarButton.isSelected() ? "Left" : "Right";
        }
        model.addRow(new Object[] { ear, Integer.valueOf(frequencySlider.getValue()), Integer.valueOf(amplitudeSlider.getValue()), Boolean.valueOf(true) });
        // The scroll is queued instead of run at once, so it happens after the table has handled
        // the row-insert event. The chart is repainted because it draws from this same model.
        SwingUtilities.invokeLater(new ScrollToBottomTask(this));
        chartPanel.repaint();
    }

    /**
     * Static accessors that expose the two test range spinners to code that holds only a frame
     * reference.
     */
    public static JSpinner getStartingSpinner(HearingTestFrame frame) {
        return frame.startingSpinner;
    }

    public static JSpinner getEndingSpinner(HearingTestFrame frame) {
        return frame.endingSpinner;
    }

    /**
     * Only starts ToneGenerator and changes no buttons here. If the audio line is unavailable, the
     * exception is printed and its text is shown in a message dialog.
     */
    static void playButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        try {
            ToneGenerator.start();
        } catch (LineUnavailableException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(frame, e.toString());
        }
    }

    static void stopButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        ToneGenerator.stop();
    }

    /**
     * Same as addDataRow except that the Audible column is false, so a manual point can also be
     * recorded as not heard.
     */
    static void inaudibleButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        DefaultTableModel model = (DefaultTableModel) frame.dataTable.getModel();
        String ear = "Both";
        if (!frame.bothEarsButton.isSelected()) {
            ear = frame.leftEarButton.isSelected() ? "Left" : "Right";
        }
        model.addRow(new Object[] { ear, Integer.valueOf(frame.frequencySlider.getValue()), Integer.valueOf(frame.amplitudeSlider.getValue()), Boolean.valueOf(false) });
        SwingUtilities.invokeLater(new TableScrollToBottomTask(frame));
        frame.chartPanel.repaint();
    }

    /**
     * The tone is stopped only when the Stop button is enabled. The about dialog is then opened
     * and centred on the frame that was just disposed.
     */
    static void formWindowClosing(HearingTestFrame frame, WindowEvent event) {
        if (frame.stopButton.isEnabled()) {
            ToneGenerator.stop();
        }
        frame.dispose();
        AboutDialog dialog = new AboutDialog(frame);
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    /**
     * Copies the slider's frequency into the spinner.
     */
    static void frequencySliderStateChanged(HearingTestFrame frame, ChangeEvent event) {
        frame.frequencySpinner.setValue(frame.frequencySlider.getValue());
    }

    /**
     * Sends the slider frequency together with the new amplitude scaled to 0..1 to the tone
     * generator, for example 75 becomes 0.75, then refreshes the percentage label.
     */
    static void amplitudeSliderStateChanged(HearingTestFrame frame, ChangeEvent event) {
        ToneGenerator.setTone(frame.frequencySlider.getValue(), frame.amplitudeSlider.getValue() / 100D);
        frame.updateAmplitudeLabel();
    }

    /**
     * Selecting an ear changes only the stereo balance. The frequency and amplitude sent to
     * ToneGenerator stay as they are.
     */
    static void leftEarButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        // A balance of -1 sends the tone to the left channel, 1 to the right and 0 to both.
        ToneGenerator.setBalance(-1.0F);
    }

    static void rightEarButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        ToneGenerator.setBalance(1.0F);
    }

    static void bothEarsButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        ToneGenerator.setBalance(0.0F);
    }

    static void audibleButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        frame.addDataRow();
    }

    /**
     * The confirmation is asked only when rows exist. Only YES empties the model; NO, Cancel or
     * closing the dialog leaves the table as it is. setRowCount(0) removes every row in one step,
     * and the chart is repainted to match.
     */
    static void clearButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        DefaultTableModel model = (DefaultTableModel) frame.dataTable.getModel();
        if (model.getRowCount() != 0
                && JOptionPane.showConfirmDialog(frame, "Clear all data points?", "Clear All Data", JOptionPane.YES_NO_CANCEL_OPTION) == JOptionPane.YES_OPTION) {
            model.setRowCount(0);
            frame.chartPanel.repaint();
        }
    }

    /**
     * Flow: choose a file, optionally empty the table, read the whole file, skip the header line,
     * then add one row per line until a bad line is found.
     */
    static void importButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        DefaultTableModel model = (DefaultTableModel) frame.dataTable.getModel();
        JFileChooser chooser = new JFileChooser(frame.selectedFile);
        chooser.setPreferredSize(new Dimension(500, 500));
        // A file clicked before Cancel is no choice.
        frame.selectedFile = chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
        // Null means the chooser was cancelled, in which case nothing is imported.
        if (frame.selectedFile != null) {
            // The clear question is asked only when rows already exist. Declining it appends the
            // imported rows after the existing ones.
            if (model.getRowCount() != 0 && JOptionPane.showConfirmDialog(frame,
                    "Do you want to clear the table before importing the data?", "Clear Table", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                model.setRowCount(0);
            }
            try (FileReader reader = new FileReader(frame.selectedFile)) {
                // The buffer is sized from the file's length and filled by a single read, so the
                // whole text is then split in memory.
                char[] chars = new char[(int) frame.selectedFile.length()];
                reader.read(chars);
                // Carriage returns are dropped first so the CRLF line ends written by export split
                // cleanly. For example "Ear, ...\r\nBoth,1000,50,true" gives the header line and
                // "Both,1000,50,true".
                String[] lines = new String(chars).replace("\r", "").split("\n");
                // An empty file splits into one empty string and a header-only file into one line;
                // both fall below two lines and are rejected.
                if (lines.length < 2) {
                    JOptionPane.showMessageDialog(frame, "Invalid file format.", "Import", JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                // The first line is the header row
                for (int row = 1; row < lines.length; row++) {
                    String[] values = lines[row].split(",");
                    // Every data line needs exactly four comma-separated fields. Rows added before
                    // a bad line stay in the table, because returning here does not undo them.
                    if (values.length != 4) {
                        JOptionPane.showMessageDialog(frame, "Invalid file format.", "Import", JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                    try {
                        String ear = values[0];
                        // Numbers are parsed without trimming, so " 1000" throws and stops the
                        // import. Boolean.parseBoolean never throws: any text other than "true" in
                        // any case becomes false. The ear text is taken as it is.
                        int frequency = Integer.parseInt(values[1]);
                        int amplitude = Integer.parseInt(values[2]);
                        boolean audible = Boolean.parseBoolean(values[3]);
                        model.addRow(new Object[] { ear, Integer.valueOf(frequency), Integer.valueOf(amplitude), Boolean.valueOf(audible) });
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(frame, "Invalid file format.", "Import", JOptionPane.INFORMATION_MESSAGE);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(frame, e.toString());
            }
        }
    }

    /**
     * Writes the table as CSV: a header line, then one line per row, separated by CRLF with no
     * line end after the last row.
     */
    static void exportButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        DefaultTableModel model = (DefaultTableModel) frame.dataTable.getModel();
        if (model.getRowCount() == 0) {
            JOptionPane.showMessageDialog(frame, "No data to export.", "Export", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        JFileChooser chooser = new JFileChooser(frame.selectedFile);
        chooser.setPreferredSize(new Dimension(500, 500));
        // A file clicked before Cancel is no choice.
        frame.selectedFile = chooser.showSaveDialog(frame) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
        if (frame.selectedFile != null) {
            // The extension is appended whenever it is missing or not "csv" in any case, so
            // "results" becomes "results.csv" and "data.txt" becomes "data.txt.csv".
            String extension = CollectionHost.getFileExtension(frame.selectedFile);
            if (extension == null || !extension.equalsIgnoreCase("csv")) {
                frame.selectedFile = new File(frame.selectedFile.getPath() + ".csv");
            }
            // The existence check runs on the adjusted name, so the overwrite question refers to
            // the file that will actually be written. Only YES proceeds.
            if (!frame.selectedFile.exists()
                    || JOptionPane.showConfirmDialog(frame, "Overwrite existing file?", "Overwrite File", JOptionPane.YES_NO_CANCEL_OPTION) == JOptionPane.YES_OPTION) {
                try (FileWriter writer = new FileWriter(frame.selectedFile)) {
                    // The header has spaces after its commas, but import skips the first line, so
                    // this does not affect reading the file back.
                    writer.write("Ear, Frequency, Amplitude, Audible\r\n");
                    for (int row = 0; row < model.getRowCount(); row++) {
                        // Integer and Boolean cells become plain text such as "1000" and "true",
                        // which is exactly what import's parseInt and parseBoolean accept.
                        writer.write(model.getValueAt(row, 0) + "," + model.getValueAt(row, 1) + ","
                                + model.getValueAt(row, 2) + "," + model.getValueAt(row, 3));
                        if (row != model.getRowCount() - 1) {
                            writer.write("\r\n");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    JOptionPane.showMessageDialog(frame, e.toString());
                    // After a write failure, the return skips opening the partly written file.
                    return;
                }
                try {
                    // Opens the saved file in the system's default application for CSV files;
                    // failure to open is ignored.
                    Desktop.getDesktop().open(frame.selectedFile);
                } catch (IOException e) {
                    // The file is already saved; opening it is optional
                }
            }
        }
    }

    /**
     * Only the Delete key, confirmed with YES, removes rows. Any other key or answer leaves the
     * table and the event alone.
     */
    static void dataTableKeyPressed(HearingTestFrame frame, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_DELETE
                && JOptionPane.showConfirmDialog(frame, "Delete the selected row(s)?", "Free Hearing Test", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
            DefaultTableModel model = (DefaultTableModel) frame.dataTable.getModel();
            int[] selectedRows = frame.dataTable.getSelectedRows();
            // Each removal shifts the following rows up by one
            for (int index = 0; index < selectedRows.length; index++) {
                // The selected indexes arrive in ascending order. Each removal moves later rows up
                // by one, so subtracting the number already removed finds the right row. For
                // example, selecting 2 and 5 removes row 2, then row 4, which was row 5.
                model.removeRow(selectedRows[index] - index);
            }
            // Consuming the event keeps the Delete key from being handled further.
            event.consume();
        }
    }

    /**
     * This handler and the two that follow copy one checkbox into the matching chart flag and
     * repaint, so each ear's points can be hidden without changing the table.
     */
    static void drawLeftCheckBoxActionPerformed(HearingTestFrame frame, ActionEvent event) {
        ((AudiogramPanel) frame.chartPanel).showLeft = frame.drawLeftCheckBox.isSelected();
        frame.chartPanel.repaint();
    }

    static void drawRightCheckBoxActionPerformed(HearingTestFrame frame, ActionEvent event) {
        ((AudiogramPanel) frame.chartPanel).showRight = frame.drawRightCheckBox.isSelected();
        frame.chartPanel.repaint();
    }

    static void drawBothCheckBoxActionPerformed(HearingTestFrame frame, ActionEvent event) {
        ((AudiogramPanel) frame.chartPanel).showBoth = frame.drawBothCheckBox.isSelected();
        frame.chartPanel.repaint();
    }

    /**
     * Saving needs both table rows and the chart's plotted flag. If either is missing, the chooser
     * is skipped and "The chart is empty." is shown instead.
     */
    static void saveImageButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        DefaultTableModel model = (DefaultTableModel) frame.dataTable.getModel();
        if (model.getRowCount() != 0 && ((AudiogramPanel) frame.chartPanel).plotted) {
            JFileChooser chooser = new JFileChooser(frame.selectedFile);
            chooser.setPreferredSize(new Dimension(500, 500));
            // A file clicked before Cancel is no choice.
            frame.selectedFile = chooser.showSaveDialog(frame) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
            if (frame.selectedFile != null) {
                String extension = CollectionHost.getFileExtension(frame.selectedFile);
                // Same extension rule as export but for "png", for example "chart" becomes
                // "chart.png".
                if (extension == null || !extension.equalsIgnoreCase("png")) {
                    frame.selectedFile = new File(frame.selectedFile.getPath() + ".png");
                }
                if (!frame.selectedFile.exists()
                        || JOptionPane.showConfirmDialog(frame, "Overwrite existing file?", "Overwrite File", JOptionPane.YES_NO_CANCEL_OPTION) == JOptionPane.YES_OPTION) {
                    // The chart is painted into a new image at its current on-screen state. The
                    // image is flushed after the save attempt whether saving succeeded or failed.
                    BufferedImage image = ComponentImages.paintComponentToImage(frame.chartPanel);
                    try {
                        AppIcons.saveImage(image, frame.selectedFile);
                        try {
                            Desktop.getDesktop().open(frame.selectedFile);
                        } catch (IOException e) {
                            // The image is already saved; opening it is optional
                        }
                    } catch (IOException e) {
                        JOptionPane.showMessageDialog(frame, e.toString());
                    }
                    image.flush();
                }
            }
            // Once the chooser has been shown, the method returns whatever the outcome, so the
            // empty-chart message appears only when the earlier check fails.
            return;
        }
        JOptionPane.showMessageDialog(frame, "The chart is empty.", "Export", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Only equal start and end values are rejected here; a start above the end is passed on
     * unchanged. The values are cast straight to Integer because all three spinner models are
     * integer SpinnerNumberModels.
     */
    static void startTestButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        int startHz = (Integer) frame.startingSpinner.getValue();
        int endHz = (Integer) frame.endingSpinner.getValue();
        int stepHz = (Integer) frame.testStepSpinner.getValue();
        if (startHz == endHz) {
            JOptionPane.showMessageDialog(frame, "The starting and ending frequencies are same.", "Invalid Frequencies",
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        HearingTestLauncher.runTest(frame.slowButton.isSelected(), frame.normalButton.isSelected(), frame.fastButton.isSelected(),
                frame.shuffleCheckBox.isSelected(), startHz, endHz, stepHz);
        // Enables "I Hear It" and gives it keyboard focus so the space bar can press it, as its
        // tooltip promises.
        frame.heardButton.setEnabled(true);
        frame.heardButton.requestFocusInWindow();
    }

    static void stopTestButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        HearingTestLauncher.stopTest();
    }

    /**
     * Presses while the amplitude is 0 are ignored. Otherwise the current frequency and amplitude
     * are stored as an audible row before the launcher is told the tone was heard, so the row
     * records the values playing at the moment of the press.
     */
    static void heardButtonActionPerformed(HearingTestFrame frame, ActionEvent event) {
        if (frame.amplitudeSlider.getValue() > 0) {
            frame.addDataRow();
            HearingTestLauncher.heard();
        }
    }

    /**
     * Opens the site in the system browser. Any failure, including an unsupported desktop, is
     * swallowed without a message.
     */
    static void linkLabelClicked(HearingTestFrame frame, MouseEvent event) {
        try {
            Desktop.getDesktop().browse(new URI("http://www.audio-check.example"));
        } catch (Exception e) {
            // Opening the browser is optional
        }
    }

    // Variables declaration - do not modify
    private ButtonGroup earGroup;
    private ButtonGroup speedGroup;
    private JLabel frequencyLabel;
    /**
     * Left package-private, as are the other fields without a modifier, so listener and task
     * classes in the same package can reach them.
     */
    JSpinner frequencySpinner;
    JSlider frequencySlider;
    private JLabel stepLabel;
    JSpinner stepSpinner;
    /**
     * Public, and its placeholder text "sample rate" is set in the constructor.
     */
    public JLabel sampleRateLabel;
    private JLabel amplitudeLabel;
    private JLabel amplitudeValueLabel;
    JSlider amplitudeSlider;
    public JRadioButton leftEarButton;
    public JRadioButton rightEarButton;
    public JRadioButton bothEarsButton;
    JButton playButton;
    JButton stopButton;
    private JButton audibleButton;
    private JButton inaudibleButton;
    private JButton clearButton;
    private JButton importButton;
    private JButton exportButton;
    JScrollPane tableScrollPane;
    /**
     * Its DefaultTableModel is the one shared with the chart. Every handler casts getModel() to
     * DefaultTableModel, which holds because the constructor installs a ResultsTableModel, the
     * class built with the same rows-and-column-names arguments as a DefaultTableModel.
     */
    JTable dataTable;
    JCheckBox drawLeftCheckBox;
    JCheckBox drawRightCheckBox;
    JCheckBox drawBothCheckBox;
    /**
     * Declared as JPanel but always built as an AudiogramPanel, which is why the draw handlers and
     * saveImageButtonActionPerformed cast it to reach showLeft, showRight, showBoth and plotted.
     */
    JPanel chartPanel;
    private JSeparator separator;
    JLabel startingHzLabel;
    JSpinner startingSpinner;
    JLabel endingHzLabel;
    JSpinner endingSpinner;
    private JLabel linkLabel;
    JLabel statusLabel;
    JLabel testStepLabel;
    JSpinner testStepSpinner;
    /**
     * A RangeSlider with public minimum, maximum and listener fields that the constructor assigns
     * directly.
     */
    RangeSlider frequencyRangePanel;
    private JButton saveImageButton;
    /**
     * The three speed buttons are read only when a test starts, so changing them during a running
     * test has no effect here.
     */
    JRadioButton slowButton;
    JRadioButton normalButton;
    JRadioButton fastButton;
    JCheckBox shuffleCheckBox;
    JButton startTestButton;
    JButton stopTestButton;
    /**
     * Enabled by the start handler and otherwise changed only through setHeardEnabled.
     */
    JButton heardButton;
    // End of variables declaration
}
