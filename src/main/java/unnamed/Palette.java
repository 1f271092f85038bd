/*
 * Holds mutable public static colours and replaces Nimbus painter entries with painters from this
 * package. install walks a snapshot of the look and feel's default keys, splits each
 * state-qualified painter key into a component part and a bracketed state, and asks painterFor for
 * a replacement. painterFor turns the state text into boolean flags and chooses a painter class by
 * part, building a new instance with those flags fixed. Painters that read the fields inside paint
 * pick up a reassigned colour on their next repaint.
 */
package unnamed;

import java.awt.Color;

import javax.swing.Painter;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * The program's colours, read by every painter, and install, which registers those painters in
 * the Nimbus defaults. The look is light, with blue accents; the results table alone is dark, as
 * it draws white text.
 */
public final class Palette {
    /**
     * A shade lighter than the panels, so that unmarked boxes and disabled buttons still show.
     */
    public static Color background = new Color(232, 235, 239);
    /**
     * Background shades step darker from accessoryPanelBackground (226,230,236) through
     * panelBackground (214,217,223) to solidBackground (196,202,211).
     */
    public static Color panelBackground = new Color(214, 217, 223);
    public static Color accessoryPanelBackground = new Color(226, 230, 236);
    public static Color solidBackground = new Color(196, 202, 211);

    /**
     * Generic state pairs, each fill followed by its border; ArrowButtonPainter uses
     * disabledBorder, and ThumbPainter uses disabledFill for both its frame and inner square when
     * disabled.
     */
    public static Color normalFill = new Color(250, 251, 253);
    public static Color normalBorder = new Color(142, 151, 164);
    public static Color pressedFill = new Color(196, 214, 240);
    public static Color pressedBorder = new Color(56, 100, 166);
    public static Color selectedFill = new Color(214, 227, 246);
    public static Color selectedBorder = new Color(70, 118, 188);
    public static Color inactiveBorder = new Color(170, 175, 182);
    public static Color disabledFill = new Color(226, 228, 231);
    public static Color disabledBorder = new Color(184, 187, 192);

    /**
     * SpinnerButtonPainter picks its border by comparing its fill with these fills and
     * disabledFill, so the four must stay distinct colours for each border to match its state.
     */
    public static Color buttonFill = new Color(248, 249, 251);
    public static Color buttonBorder = new Color(132, 142, 158);
    public static Color buttonHighlightFill = new Color(222, 234, 250);
    public static Color buttonHighlightBorder = new Color(68, 118, 190);
    public static Color buttonHoverFill = new Color(232, 241, 252);
    public static Color buttonHoverBorder = new Color(92, 136, 200);
    public static Color buttonPressedFill = new Color(198, 216, 242);
    public static Color buttonPressedBorder = new Color(58, 104, 170);

    /**
     * controlBackground (96,110,128) colours ArrowButtonPainter's arrows and ThumbPainter's body;
     * controlHighlight is that thumb's enabled frame.
     */
    public static Color controlFill = new Color(255, 255, 255);
    public static Color controlBorder = new Color(150, 160, 172);
    public static Color controlBackground = new Color(96, 110, 128);
    public static Color controlHighlight = new Color(224, 234, 248);
    public static Color controlHighlightBorder = new Color(90, 130, 190);
    public static Color controlActiveFill = new Color(200, 218, 242);
    public static Color controlActiveBorder = new Color(60, 105, 170);

    /**
     * thumbColor and trackColor return these two fields, so reassigning either also changes what
     * those accessors give.
     */
    public static Color markFill = new Color(62, 112, 182);
    public static Color markBorder = new Color(40, 80, 140);
    public static Color arrowActive = new Color(50, 60, 75);
    /**
     * The field is also what focusColor() returns; SpinnerButtonPainter and ThumbPainter draw
     * their focus rings with focusRing instead.
     */
    public static Color focusColor = new Color(90, 150, 230);
    public static Color focusRing = new Color(96, 156, 236);

    public static Color tabActive = new Color(250, 251, 253);
    public static Color tabInactive = new Color(220, 225, 232);
    public static Color tabHover = new Color(234, 240, 248);
    public static Color tabAreaBackground = new Color(204, 210, 218);

    /**
     * Accessors that return a field give its current value; those that build a Color create a new
     * object on each call and cannot be changed from outside.
     */
    public static Color borderColor() {
        return controlBorder;
    }

    public static Color disabledBorderColor() {
        return disabledBorder;
    }

    public static Color disabledColor() {
        return disabledFill;
    }

    public static Color focusColor() {
        return focusColor;
    }

    public static Color foregroundColor() {
        return new Color(30, 35, 45);
    }

    public static Color listBackground() {
        return controlFill;
    }

    /**
     * Dark, so the table's white text stays readable.
     */
    public static Color tableBackground() {
        return new Color(45, 52, 64);
    }

    public static Color thumbColor() {
        return markFill;
    }

    /**
     * The thumb lightens on hover, from markFill (62,112,182) to (92,142,212), and darkens when
     * pressed, to (40,84,150); each state's border is darker than its fill.
     */
    public static Color thumbHoverBorderColor() {
        return new Color(50, 95, 160);
    }

    public static Color thumbHoverColor() {
        return new Color(92, 142, 212);
    }

    public static Color thumbPressedBorderColor() {
        return new Color(24, 58, 112);
    }

    public static Color thumbPressedColor() {
        return new Color(40, 84, 150);
    }

    public static Color trackColor() {
        return markBorder;
    }

    /**
     * Registers each painter under the Nimbus keys and states it was written for, going through
     * the painter keys that Nimbus itself defines. Must run after Nimbus is set and before any
     * component exists; under another look and feel no key matches and nothing is registered.
     */
    public static void install() {
        // The look and feel's own table, not the application-level layer that UIManager.put writes
        // to.
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        // Iterates a copy of the keys, so the puts below never alter the set being walked.
        for (Object name : defaults.keySet().toArray()) {
            // Keys need not be strings, so each is turned into text before matching.
            String key = String.valueOf(name);
            int open = key.indexOf('[');
            int close = key.indexOf(']');
            // Skips keys with no '[', with ']' missing or before '[', or not ending in "Painter",
            // such as "Button.contentMargins".
            if (open < 0 || close < open || !key.endsWith("Painter")) {
                continue;
            }
            // For "Button[Default+Focused].backgroundPainter", open is 6 and close is 22, giving
            // part "Button.backgroundPainter" and state "Default+Focused".
            Painter<?> painter = painterFor(key.substring(0, open) + key.substring(close + 1), key.substring(open + 1, close));
            if (painter != null) {
                // Replaced in the look and feel's own table, so that no second value for the key
                // competes with it.
                defaults.put(key, painter);
            }
        }
    }

    /**
     * The painter for one component key (its state taken out) in one state, such as
     * "Button.backgroundPainter" in "Focused+MouseOver", or null where Nimbus keeps its own.
     */
    private static Painter<?> painterFor(String part, String state) {
        // Flags come from substring tests, so "Disabled+Selected" gives enabled false and selected
        // true; a state naming none of these words gives enabled true and the rest false.
        boolean enabled = !state.contains("Disabled");
        boolean focused = state.contains("Focused");
        boolean hovered = state.contains("MouseOver");
        boolean pressed = state.contains("Pressed");
        boolean selected = state.contains("Selected");
        switch (part) {
            case "Button.backgroundPainter":
                return new ButtonPainter(enabled, focused, hovered, pressed, state.contains("Default"));
            case "ToggleButton.backgroundPainter":
                return new BorderedBoxPainter(enabled, focused, pressed, selected);
            case "ToolBar:ToggleButton.backgroundPainter":
                return new ToggleFillPainter(selected);
            case "CheckBox.iconPainter":
                return new CheckBoxPainter(selected, focused, enabled);
            case "RadioButton.iconPainter":
                return new RadioPainter(selected, enabled);
            case "ComboBox.backgroundPainter":
                // The third ComboBoxPainter flag is false for every state.
                return new ComboBoxPainter(enabled, state.contains("Editable"), false, focused, pressed, hovered);
            case "ComboBox:\"ComboBox.arrowButton\".backgroundPainter":
                return new InsetBoxPainter(state.contains("Editable"), enabled, focused, pressed, selected);
            // Nimbus draws these arrows pointing west and rotates them; the spinner's are drawn
            // as they stand.
            case "ComboBox:\"ComboBox.arrowButton\".foregroundPainter":
            case "ArrowButton.foregroundPainter":
            case "ScrollBar:\"ScrollBar.button\".foregroundPainter":
                return new ArrowButtonPainter(enabled, pressed, focused, hovered, selected);
            case "Spinner:\"Spinner.nextButton\".backgroundPainter":
            case "Spinner:\"Spinner.previousButton\".backgroundPainter":
                return new SpinnerButtonPainter(focused, pressed, hovered, enabled);
            case "Spinner:\"Spinner.nextButton\".foregroundPainter":
                // Each spinner arrow's direction is fixed by its key; only enabled varies with the
                // state.
                return new SpinnerArrowPainter(true, enabled, true, false, false);
            case "Spinner:\"Spinner.previousButton\".foregroundPainter":
                return new SpinnerArrowPainter(false, enabled, false, true, false);
            case "Spinner:Panel:\"Spinner.formattedTextField\".backgroundPainter":
            case "TextField.backgroundPainter":
            case "FormattedTextField.backgroundPainter":
                // Disabled text and spinner fields get a FillPainter instead of the controlFill
                // background.
                return enabled ? new TextFieldBackgroundPainter() : new FillPainter();
            case "TextField.borderPainter":
            case "FormattedTextField.borderPainter":
            case "ScrollPane.borderPainter":
                return new FrameOutlinePainter(enabled, focused);
            case "Slider:SliderThumb.backgroundPainter":
                return new ThumbPainter(enabled, pressed, focused, hovered, selected);
            case "Slider:SliderTrack.backgroundPainter":
            case "Separator.backgroundPainter":
            case "PopupMenuSeparator.backgroundPainter":
                // The slider track is drawn with the same line painter as separators.
                return new SeparatorLinePainter(enabled);
            case "ScrollBar:ScrollBarThumb.backgroundPainter":
                // Scroll bar thumbs and tracks ignore state: every state key gets an identical new
                // painter.
                return new ScrollPainter();
            case "ScrollBar:ScrollBarTrack.backgroundPainter":
                return new SolidPainter();
            case "MenuItem.backgroundPainter":
            case "RadioButtonMenuItem.backgroundPainter":
            case "CheckBoxMenuItem.backgroundPainter":
            case "Menu.backgroundPainter":
            case "MenuBar:Menu.backgroundPainter":
                return new SelectionPainter(enabled, focused, hovered, selected);
            case "PopupMenu.backgroundPainter":
                return new FillPainter();
            case "TabbedPane:TabbedPaneTab.backgroundPainter":
                // The tab painter's last flag is false for every state.
                return new TabPainter(enabled, hovered, focused, selected, false);
            case "TabbedPane:TabbedPaneTabArea.backgroundPainter":
                return new TabPanePainter(enabled, selected, hovered);
            case "FileChooser.backgroundPainter":
                return new FileChooserPainter();
            case "OptionPane.errorIconPainter":
                return new RedFillPainter();
            // Unlisted keys return null, so install leaves Nimbus's painter in place.
            default:
                return null;
        }
    }
}
