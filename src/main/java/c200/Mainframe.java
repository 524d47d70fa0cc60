/*
 * Swing editor for a mixing-desk setup. The setup lives in one dataStore: 160 channel elements
 * (0..127 are channels, 128..159 are the group elements shown as G1..G32) and one centre element
 * for desk-wide settings. Nearly every control handler works the same way. It finds which widget
 * fired, calls a change* helper that writes the current channel's element and returns true only if
 * a value changed, and, when apply-to-range is on, repeats that call for channels m_nFrom..m_nTo
 * inclusive. A console object lays channels out over bays and top/bottom layers, and its
 * swap-partner links decide which channels may be stereo. chanChanged moves the selection and
 * enables or disables controls, updateUI copies the model back into every widget, and
 * loadFile/saveFile convert the store to and from a tab-separated text file.
 */
package c200;

import com.Ostermiller.util.BadDelimeterException;
import com.Ostermiller.util.ExcelCSVParser;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import org.netbeans.lib.awtextra.AbsoluteConstraints;

/**
 * The window itself. It holds the widgets, the dataStore model and the console layout, plus a few
 * flags (current channel, range, group and blocked states) that every handler reads before
 * touching the model.
 */
public class Mainframe extends javax.swing.JFrame {

    /**
     * A toggle button that carries an integer index, set with setNum when the grids are built. The
     * handlers in this class find the source button by comparing references against their arrays,
     * so the index is not needed for that. The two overrides only delegate to JToggleButton.
     */
    public class MyButton extends JToggleButton {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSelected(boolean selected) {
            super.setSelected(selected);
        }

        public boolean isSelected() {
            return super.isSelected();
        }
    }

    /**
     * Tab is the field delimiter of the setup file; loadFile passes the same character to the CSV
     * parser through changeDelimiter.
     */
    static final char sep = '\t';
    static final int PGMBUSSES              = 2;

    static final int NUMMASTERS = 16;
    static final int NUMASGS = 8;
    static final int NUMDBA = 16;
    static final int NUMUTILS = 24;

    static final int NUMAUXES = 24;

    static final int DYNPROCESS = 0;
    static final int EQPROCESS = 1;
    static final int DELPROCESS = 2;
    static final int DBPROCESS = 3;
    static final int INSPROCESS = 4;


    /**
     * Format strings stored in channelElement.format and written to the file as they are; every
     * check uses equals, so a loaded value other than these two counts as neither mono nor stereo.
     */
    static final String MONO = "Mon";
    static final String STEREO = "St";

    /**
     * Sample-rate labels, stored in centEl.sampleRate and shown on sampRteBtn. That button cycles
     * them in the order 48_000, 96_000, 44_100, 88_200. CalculateMaxChannels treats 48_000 and
     * 44_100 as the base rates with 32 channels per DSP.
     */
    static final String _48_000 = "48_000";

    static final String _96_000 = "96_000";
    static final String _44_100 = "44_100";
     static final String _88_200 = "88_200";


    /**
     * The one model instance. All handlers read and write it, and loadFile and resetData refill it
     * in place, so the reference never changes.
     */
    dataStore sprdsheet = new dataStore();
    /**
     * Zero-based index into sprdsheet.chanEl. Values 0..127 are channels and 128..159 are group
     * elements, which is why many checks compare it with 127 or 128.
     */
    int m_nCurrentChannel;
    /**
     * Zero-based inclusive bounds of the apply-to-range selection, kept in step with the two range
     * spinners by rangechanged; every range loop runs j from m_nFrom up to and including m_nTo.
     */
    int m_nFrom;
    int m_nTo;
    int m_nLFGroupDest;
    int m_nSFGroupDest;

    /**
     * Bay and layer layout derived from the DSP count, sample rate and bay settings; rebuilt with
     * setNumPhysBays and configureDesk whenever any of these change.
     */
    console cons;
    /**
     * Values of the middle and bottom mix-matrix spinners; position in this array is the stored
     * option number, so " " is 0 and "F" is 6, the inverse of letterToNumber.
     */
    String[] letters = new String[]{" ","A","B","C","D","E","F"};
    /**
     * Channels the current DSP count and sample rate support, from CalculateMaxChannels; channels
     * at or above it are treated as too high and their controls disabled.
     */
    private int m_nMaxChans;
    /**
     * Spinner models for the fader-group master. UpdateGrouping swaps between the 1..128 and 1..32
     * models depending on whether the master is a channel or a group. Each side has its own pair
     * so the LF and SF spinners never share a model.
     */
    private SpinnerNumberModel numberModel128lf = new SpinnerNumberModel(1,1,128,1) ;
    private SpinnerNumberModel numberModel128sf = new SpinnerNumberModel(1,1,128,1) ;
    private SpinnerNumberModel numberModel32lf = new SpinnerNumberModel(1,1,32,1) ;
    private SpinnerNumberModel numberModel32sf = new SpinnerNumberModel(1,1,32,1) ;
    /**
     * Models for the range-end spinner: 1..128 while a channel is selected, 1..32 while a group
     * element is selected. turnGroupControlsBackOn and turnGroupControlsOff swap them.
     */
    private javax.swing.SpinnerNumberModel numberModel1282;
    private javax.swing.SpinnerNumberModel numberModel322;
    private javax.swing.JLabel panelBackground1;
    private javax.swing.JLabel panelBackground2;
    private javax.swing.JLabel panelBackground3;
    private javax.swing.JLabel panelBackground4;
    /**
     * Eight rows of twelve matrix toggles, index row*12+col. Rows 6 and 7 (indices 72..95) also
     * show a trim value held in centEl.mixTrims[index-72].
     */
    private MyButton[] mixMatrix;
    /**
     * Three rows of twelve option spinners above the matrix. The top row holds a number 0..32, the
     * other two hold a letter from letters; they map to mixMatrixOptions 0..11, 12..23 and 24..35.
     */
    private javax.swing.JSpinner[] matrixTopRow;
    private javax.swing.JSpinner[] matrixMiddleRow;
    private javax.swing.JSpinner[] matrixBottomRow;
    /**
     * One label per bay slot, 16 columns on the Console tab, refreshed by refreshConsolePageUI
     * from cons.bays.
     */
    private JLabel[] consPageBayTxt;
    private JLabel[] consPagePhysicalTxt;
    private JLabel[] consPageTopLayerTxt;
    private JLabel[] consPageBottomTxt;
    private JLabel[] consPageBankingTxt;
    /**
     * Thin button under each bay column that toggles whether that physical bay has a bottom layer;
     * enabled only for active physical bays.
     */
    private JButton[] consBankingButton;
    /**
     * Twelve main-bus routing toggles for each side, bound to lfMainRouting and sfMainRouting of
     * the current channel.
     */
    private MyButton[] sfMainBus;
    private MyButton[] lfMainBus;
    /**
     * 48 multitrack bus toggles bound to chanEl.mtBus. In the ExtSF and ExtLF modes, buttons
     * 24..47 act as the external aux sends.
     */
    private MyButton[] mtBus;
    /**
     * True while the selected element is a group (index above 127). Fader-group checks then add
     * 128 to ranges and treat group type 2 as the self-referencing case.
     */
    private boolean m_bInGroup;
    /**
     * True when the selected channel index is not below m_nMaxChans; its controls are then
     * disabled.
     */
    private boolean m_bChanTooHigh;
    /**
     * True when the selected channel is the bottom-layer half of a stereo pair; its controls are
     * then disabled.
     */
    private boolean m_bChanStereoBlock;
    /**
     * One in/out toggle per aux send: the LF array maps to auxInOut[0..11] and the SF array to
     * auxInOut[12..23].
     */
    private MyButton[] lfAuxInOutButton;

    private MyButton[] sfAuxInOutButton;
    /**
     * Two radios per aux, at indices 2*aux and 2*aux+1, joined in a ButtonGroup. The model stores
     * true when the even (upper) radio is selected. The ext array has 24 pairs for 48 radios.
     */
    private JRadioButton[] lfAuxPrePostRadio;
    private JRadioButton[] sfAuxPrePostRadio;
    private JRadioButton[] extAuxPrePostRadio;
    private ButtonGroup[] lfAuxPrePostRadioGroup;
    private ButtonGroup[] sfAuxPrePostRadioGroup;
    private ButtonGroup[] extAuxPrePostRadioGroup;
    /**
     * Set by the apply-to-range toggle; when true every change handler repeats its change for
     * m_nFrom..m_nTo.
     */
    public boolean m_bApplyToRange;
    /**
     * Increment mode for range application; only mtBusButtonPressed reads it, to shift the bus
     * number by each channel's offset in the range.
     */
    public boolean m_bApplyInc;
    /**
     * Two overlay images drawn at the same spot over the MT bus grid; updateBusMode shows the
     * 24+24 picture only in Sum mode and the 1-48 picture otherwise.
     */
    private JLabel mt148;
    private JLabel mt2424;
    private JLabel labelPrePost1;
    /**
     * Index of the mix-matrix button last toggled, or -1 before any; mixTrimsBoxActionPerformed
     * writes the trim for this button, and the trim box is enabled only when it lies in rows 6 or
     * 7.
     */
    private int m_nSelectedMatrix;
    /**
     * Mono/stereo radio pairs on the Aux tab. Pairs 1..6 map to auxStereo[0,2,..,10] and pairs
     * 7..18 to extAuxStereo[0,2,..,22]; each pair shares one auxbuttonGroup.
     */
    private javax.swing.JRadioButton AuxFormatLFMono1;
    private javax.swing.JRadioButton AuxFormatLFMono10;
    private javax.swing.JRadioButton AuxFormatLFMono11;
    private javax.swing.JRadioButton AuxFormatLFMono12;
    private javax.swing.JRadioButton AuxFormatLFMono13;
    private javax.swing.JRadioButton AuxFormatLFMono14;
    private javax.swing.JRadioButton AuxFormatLFMono15;
    private javax.swing.JRadioButton AuxFormatLFMono16;
    private javax.swing.JRadioButton AuxFormatLFMono17;
    private javax.swing.JRadioButton AuxFormatLFMono18;
    private javax.swing.JRadioButton AuxFormatLFMono2;
    private javax.swing.JRadioButton AuxFormatLFMono3;
    private javax.swing.JRadioButton AuxFormatLFMono4;
    private javax.swing.JRadioButton AuxFormatLFMono5;
    private javax.swing.JRadioButton AuxFormatLFMono6;
    private javax.swing.JRadioButton AuxFormatLFMono7;
    private javax.swing.JRadioButton AuxFormatLFMono8;
    private javax.swing.JRadioButton AuxFormatLFMono9;
    private javax.swing.JRadioButton AuxFormatLFStereo1;
    private javax.swing.JRadioButton AuxFormatLFStereo10;
    private javax.swing.JRadioButton AuxFormatLFStereo11;
    private javax.swing.JRadioButton AuxFormatLFStereo12;
    private javax.swing.JRadioButton AuxFormatLFStereo13;
    private javax.swing.JRadioButton AuxFormatLFStereo14;
    private javax.swing.JRadioButton AuxFormatLFStereo15;
    private javax.swing.JRadioButton AuxFormatLFStereo16;
    private javax.swing.JRadioButton AuxFormatLFStereo17;
    private javax.swing.JRadioButton AuxFormatLFStereo18;
    private javax.swing.JRadioButton AuxFormatLFStereo2;
    private javax.swing.JRadioButton AuxFormatLFStereo3;
    private javax.swing.JRadioButton AuxFormatLFStereo4;
    private javax.swing.JRadioButton AuxFormatLFStereo5;
    private javax.swing.JRadioButton AuxFormatLFStereo6;
    private javax.swing.JRadioButton AuxFormatLFStereo7;
    private javax.swing.JRadioButton AuxFormatLFStereo8;
    private javax.swing.JRadioButton AuxFormatLFStereo9;
    /**
     * Eighteen processing-order pictures stacked at the same position; updateChanProcOrder hides
     * them all and shows one for the current order, split flag and mix mode.
     */
    private JLabel ProcOrderLbl1;
    private JLabel ProcOrderLbl10;
    private JLabel ProcOrderLbl11;
    private JLabel ProcOrderLbl12;
    private JLabel ProcOrderLbl13;
    private JLabel ProcOrderLbl14;
    private JLabel ProcOrderLbl15;
    private JLabel ProcOrderLbl16;
    private JLabel ProcOrderLbl17;
    private JLabel ProcOrderLbl18;
    private JLabel ProcOrderLbl2;
    private JLabel ProcOrderLbl3;
    private JLabel ProcOrderLbl4;
    private JLabel ProcOrderLbl5;
    private JLabel ProcOrderLbl6;
    private JLabel ProcOrderLbl7;
    private JLabel ProcOrderLbl8;
    private JLabel ProcOrderLbl9;
    private javax.swing.JToggleButton applyToRangeBtn;
    private javax.swing.JToggleButton applyToRangeBtnInc;
    private javax.swing.ButtonGroup auxbuttonGroup1;
    private javax.swing.ButtonGroup auxbuttonGroup10;
    private javax.swing.ButtonGroup auxbuttonGroup11;
    private javax.swing.ButtonGroup auxbuttonGroup12;
    private javax.swing.ButtonGroup auxbuttonGroup13;
    private javax.swing.ButtonGroup auxbuttonGroup14;
    private javax.swing.ButtonGroup auxbuttonGroup15;
    private javax.swing.ButtonGroup auxbuttonGroup16;
    private javax.swing.ButtonGroup auxbuttonGroup17;
    private javax.swing.ButtonGroup auxbuttonGroup18;
    private javax.swing.ButtonGroup auxbuttonGroup2;
    private javax.swing.ButtonGroup auxbuttonGroup3;
    private javax.swing.ButtonGroup auxbuttonGroup4;
    private javax.swing.ButtonGroup auxbuttonGroup5;
    private javax.swing.ButtonGroup auxbuttonGroup6;
    private javax.swing.ButtonGroup auxbuttonGroup7;
    private javax.swing.ButtonGroup auxbuttonGroup8;
    private javax.swing.ButtonGroup auxbuttonGroup9;
    private javax.swing.JComboBox baysBox;
    private javax.swing.JLabel chanNumLabel;
    private javax.swing.JLabel chanNumLabel1;
    private javax.swing.JSpinner chanRangeFrom;
    private javax.swing.JSpinner chanRangeTo;
    private javax.swing.ButtonGroup compressorButtonGroup;
    private javax.swing.JRadioButton compressorRadio1;
    private javax.swing.JRadioButton compressorRadio2;
    private javax.swing.JComboBox dspsBox;
    private javax.swing.JButton jButton1;
    /**
     * jComboBox2 selects the desk-wide MT bus mode (0..4) and jComboBox3 the current channel's
     * LF/SF bus mode.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel42;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    /**
     * Channel selector; its values 1..160 map to element indices 0..159 in
     * jScrollBar1AdjustmentValueChanged.
     */
    private javax.swing.JScrollBar jScrollBar1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JToggleButton lfFaderGroupBtn;
    private javax.swing.JComboBox lfFaderGroupCombo;
    private javax.swing.JSpinner lfFaderGrouper;
    private javax.swing.JComboBox lfMTPanFomatBox;
    private javax.swing.JComboBox lfMainPanFomatBox;
    private javax.swing.JFormattedTextField m_ChanNameBox;
    private javax.swing.JComboBox mixModeBox;
    private javax.swing.JFormattedTextField mixTrimsBox;
    private javax.swing.JToggleButton monoStereoBtn;
    private javax.swing.JLabel numChannelsLabel;
    private javax.swing.JPanel panel1;
    private javax.swing.JPanel panel2;
    private javax.swing.JPanel panel3;
    private javax.swing.JPanel panel4;
    private javax.swing.JLabel panelBackground10;
    private javax.swing.JLabel panelBackground20;
    private javax.swing.JLabel panelBackground30;
    /**
     * Shows the current sample-rate label, and its text is also what sampRteBtnActionPerformed
     * reads to choose the next rate.
     */
    private javax.swing.JButton sampRteBtn;
    private javax.swing.JToggleButton sfFaderGroupBtn;
    private javax.swing.JComboBox sfFaderGroupCombo;
    private javax.swing.JSpinner sfFaderGrouper;
    private javax.swing.JComboBox sfMTPanFomatBox;
    private javax.swing.JComboBox sfMainPanFomatBox;
    private javax.swing.JToggleButton splitButton;

    /** Creates new form Mainframe */
    public Mainframe() {

        // Order matters here. initComponents creates the panels and generated controls,
        // initMyComponents adds the custom grids to those panels, and initBackGround adds the
        // background images last so they sit beneath the controls in each panel's z-order.
        initComponents();
        initMyComponents();
        initBackGround();
        m_bInGroup = false;
        m_bChanTooHigh = false;
        m_bChanStereoBlock = false;
        // Must run before the console is built, because the next lines pass m_nMaxChans to
        // setChans and CalculateMaxChannels also writes numChannelsLabel, which must already
        // exist.
        CalculateMaxChannels();

        // The console starts from the model's bay count; after resetData that is 4.
        cons = new console(sprdsheet.centEl.numPhysBays); // create an instance of the console.
        
        cons.setChans(m_nMaxChans); // set number of chans in use
        // configureDesk fills in each bay's first top-layer and bottom-layer channel;
        // refreshConsolePageUI reads those numbers, so the layout must exist first.
        cons.configureDesk(); // function sets console text to correct channel.
        refreshConsolePageUI();
        
        // Copies every model value into the widgets for channel 0; this also triggers the enable
        // and visibility logic for the MT bus mode and aux formats.
        updateUI();

    }

    /**
     * Toggles the bottom layer of one physical bay and rebuilds the whole layout. The source is
     * looked up among the 16 banking buttons, and the method returns quietly if none matches.
     */
    private void hasBankingButtonPressed(java.awt.event.ActionEvent evt) {

        int bayNumber = -1;

        for(int i=0 ; i < 16; i++){
            if (consBankingButton[i] == evt.getSource()) {
                bayNumber = i;
            }

        }
        if (bayNumber == -1) return;

        boolean baysArray[] = new boolean[16];


        // The new flag is written first, then copied out with all the others, because the rebuild
        // below would otherwise lose it.
        cons.bays[bayNumber].m_bHasSwapping = !cons.bays[bayNumber].m_bHasSwapping;

        // keep the swap flags across the bay reset
        for (int i=0; i < 16;i++) {
            baysArray[i] = cons.bays[i].m_bHasSwapping;
        }

        // setNumPhysBays calls reset, which sets every bay's swapping flag back to true; the loop
        // after it puts the saved flags back before configureDesk uses them.
        cons.setNumPhysBays(sprdsheet.centEl.numPhysBays);
        for (int i=0; i < 16;i++) {
            cons.bays[i].m_bHasSwapping = baysArray[i];
        }

        // With new swap flags the layer layout and swap partners change, so the labels are
        // refreshed, stereo formats are re-applied against the new partners, and chanChanged
        // re-evaluates which controls the current channel may use.
        cons.configureDesk(); // function sets console text to correct channel.
        refreshConsolePageUI();
        reAllocateStereo();
        chanChanged(m_nCurrentChannel, false);
    }

    /**
     * Records the toggled matrix button in the centre element and prepares the trim box. Buttons
     * are scanned as eight rows of twelve, matching the index row*12+col used when they were
     * built.
     */
    private void mixMatrixButtonPressed(java.awt.event.ActionEvent evt) {

        int buttonid = -1;
        for (int i=0; i < 8 ; i++) {

            for (int k=0; k < 12 ; k++) {
                
                int buttonidTest = (i*12) + k;

                if (evt.getSource() == mixMatrix[buttonidTest] ) {
                    buttonid = buttonidTest;
                }
            }
        }

        if (buttonid == -1) return;

        // Matches the stored flag against the button: if they already agree nothing is written and
        // the selected matrix index and trim box are left as they were.
        if (mixMatrix[buttonid].isSelected() == sprdsheet.centEl.mixMatrix[buttonid]) {
            // nothing has changed
            return;
        }


        // The matrix is desk-wide, so this writes centEl and not the current channel, and
        // apply-to-range does not affect it.
        sprdsheet.centEl.mixMatrix[buttonid] = mixMatrix[buttonid].isSelected();
        m_nSelectedMatrix = buttonid;
        // The trim box is cleared and disabled for every button and re-enabled below only for a
        // selected trim-row button, so the box edits m_nSelectedMatrix only when that index is 72
        // or more.
        mixTrimsBox.setText("");
        mixTrimsBox.setEnabled(false);

        if ((!mixMatrix[buttonid].isSelected())) {
            mixMatrix[buttonid].setText("");
        }

        // Rows 6 and 7 carry trims. For example, button 75 (row 6, column 3) shows and edits
        // mixTrims[3].
        if ((buttonid >= 72) && (mixMatrix[buttonid].isSelected())) {
            String trim = Float.toString(sprdsheet.centEl.mixTrims[buttonid - 72]);
            mixTrimsBox.setText(trim);
            mixMatrix[buttonid].setText(trim);
            mixTrimsBox.setEnabled(true);
        }
        
    }

    /**
     * Sets one LF main-bus route for one channel. It returns false when the stored value already
     * matches, which is how callers tell whether the current channel changed and whether to go on
     * to the range.
     */
    private boolean changeMainBusLFRoute(int chanNo, int busID, boolean isSet) {

        if(sprdsheet.chanEl[chanNo].lfMainRouting[busID] == isSet) return false;

        sprdsheet.chanEl[chanNo].lfMainRouting[busID] = isSet;

        
        return true;
    }

    private boolean changeMainBusSFRoute(int chanNo, int busID, boolean isSet) {

        if(sprdsheet.chanEl[chanNo].sfMainRouting[busID] == isSet) return false;

        sprdsheet.chanEl[chanNo].sfMainRouting[busID] = isSet;
        
        return true;
    }

    /**
     * Scans both bus arrays for the source. Only a real change on the current channel is copied to
     * the range; the range loop may include the current channel again, where the helper simply
     * returns false.
     */
    private void mainbusButtonPressed(java.awt.event.ActionEvent evt) {
        /*
            get the button the is pressed
        */
        for (int i=0; i < 12; i++) {

             if (evt.getSource() == lfMainBus[i]) {

                 // The button's new state is the value applied, both to the current channel and to
                 // every channel in the range.
                 if (changeMainBusLFRoute(m_nCurrentChannel, i, lfMainBus[i].isSelected())) {

                     if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                           changeMainBusLFRoute(j, i, lfMainBus[i].isSelected());

                        }
                     }
                 }
            } // if
        }

        for (int i=0; i < 12; i++) {

             if (evt.getSource() == sfMainBus[i]) {

                 if (changeMainBusSFRoute(m_nCurrentChannel, i, sfMainBus[i].isSelected())) {

                     if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                           changeMainBusSFRoute(j, i, sfMainBus[i].isSelected());

                        }
                     }
                 }
            } // if
        }


    }


    /**
     * Sets one MT bus for a channel. In the external-aux modes (mtBusMode 3 or 4), buses 24..47
     * are ext aux sends, and when the ext aux at busID-24 is marked stereo the next bus is set to
     * the same value. For example, bus 26 with extAuxStereo[2] true also sets bus 27.
     */
    private boolean changeMTRoute(int chanNo, int busID, boolean isSet) {

        if(sprdsheet.chanEl[chanNo].mtBus[busID] == isSet) return false;

        sprdsheet.chanEl[chanNo].mtBus[busID] = isSet;
         // Modes 0..2 treat all 48 buses as plain MT routes, so no stereo pairing applies there.
         if (sprdsheet.centEl.mtBusMode > 2) {

            if (busID >= 24) {
                if (sprdsheet.centEl.extAuxStereo[busID - 24] ) {
                    // its a sterero EXT switch it too
                    sprdsheet.chanEl[chanNo].mtBus[busID + 1] = isSet;
                }

            }
        }
        return true;
    }

    /**
     * Applies an MT bus click to the current channel and, with apply-to-range on, to the range.
     * Inc mode shifts the bus number by each channel's position in the range.
     */
    private void mtBusButtonPressed(java.awt.event.ActionEvent evt) {
        /*
            get the button the is pressed
        */
        for (int i=0; i < 48; i++) {

             if (evt.getSource() == mtBus[i]) {

                 if (changeMTRoute(m_nCurrentChannel, i, mtBus[i].isSelected())) {

                    if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                            int newid = i;

                            // Inc mode adds (j - m_nFrom) to the bus. For example, in Sum mode
                            // with i=22 and a range starting at 0, channels 0..3 get buses 22, 23,
                            // 0 and 1.
                            if (m_bApplyInc) {
                                newid = (i + j - m_nFrom);

                                int base = 0;
                                // In Classic mode the offset wraps over all 48 buses. In the other
                                // modes it wraps within whichever half the clicked bus belongs to,
                                // so i=30 at offset 20 becomes ((50-24) % 24) + 24 = 26 and never
                                // crosses into buses 0..23.
                                if (sprdsheet.centEl.mtBusMode == 0) {
                                    newid %= 48;
                                } else {

                                    if (i >= 24) {
                                        newid -= 24;
                                        base = 24;
                                    }
                                    newid = (newid % 24) + base;

                                }
                            }


                            
                            // The value comes from the clicked button even when the target bus
                            // differs, so every channel in the range receives the same on/off
                            // state.
                            changeMTRoute(j, newid, mtBus[i].isSelected());

                        }
                    }

                    // Refreshes the bus buttons because changeMTRoute may also have switched the
                    // stereo twin of an ext aux bus.
                    updateBusses();
                 }
            } // if
        }


    }

    /**
     * Keeps m_nFrom and m_nTo zero-based and ordered. Spinner values are 1-based. Setting the
     * other spinner from here fires this method again, and that nested call is what finally stores
     * both bounds.
     */
    private void rangechanged(ChangeEvent evt) {

        if (evt.getSource() == chanRangeFrom) {
            // user has changed the Range from box
            int val = ((Integer)chanRangeFrom.getValue()).intValue() - 1;
            // A start past the end pushes the end spinner up to the new start. For example, with
            // the end at 4 (m_nTo 3) and the start set to 6, the end becomes 6, and the nested
            // event stores m_nTo = m_nFrom = 5.
            if (val > m_nTo) {
                val = val + 1;
                chanRangeTo.getModel().setValue(new Integer(val));
            } else {
                 m_nFrom = val;
                 val = ((Integer)chanRangeTo.getValue()).intValue() - 1;
                 m_nTo = val;
            }

        } else if (evt.getSource() == chanRangeTo) {
            // The end spinner is read the same way, converted to zero-based.
            int val = ((Integer)chanRangeTo.getValue()).intValue() - 1;
            // An end below the start is raised one step (val + 2 is the old 1-based value plus
            // one). Each step fires this method again, so the end climbs until it equals the start
            // and the else branch stores both bounds.
            if (val < m_nFrom) {
                val = val + 2;
                chanRangeTo.getModel().setValue(new Integer(val));
            } else {
                m_nTo = val;
                val = ((Integer)chanRangeFrom.getValue()).intValue() - 1;
                m_nFrom = val;
            }
        } else {
            System.out.println("where the hell did we come from?");
        }



    }

    /**
     * Stores an LF fader-group master and its type for one element. It returns false when the
     * master is unchanged or the element would master itself. lfMasterIs is 0 for an LF channel
     * master, 1 for SF and 2 for a group.
     */
    private boolean changeLFFaderGroup(int chanNo, int lfMaster, int lfMasterIs) {

       if ((sprdsheet.chanEl[chanNo].faderGrouping.lfMaster == lfMaster)) {
           // then nothing has changed.
           return false;
       }

       boolean compare1;
       boolean compare2;


       // For group elements (indices 128..159) the self case is a group-type master whose number
       // plus 128 equals the element's 1-based index. For channels it is an LF-type master equal
       // to the channel's 1-based number. Example: element 130 (G3) with master 3 of type 2 is
       // refused.
       if (m_bInGroup) {
            compare1 = (lfMasterIs == 2);
       } else {
           compare1 = (lfMasterIs == 0);
       }

       if (m_bInGroup) {
            compare2 = (((chanNo+1)) == (lfMaster+128));
       } else {
           compare2 = ((chanNo+1) == (lfMaster));
       }


       if (compare2 && compare1) { // cant have it in its own group
            return false;
       }

       // The range loop passes the current element's type, so every element in the range ends up
       // with the same master kind.
       sprdsheet.chanEl[chanNo].faderGrouping.lfMaster = lfMaster;
       sprdsheet.chanEl[chanNo].faderGrouping.lfMasterIs = lfMasterIs;


        return true;
    }

    /**
     * Handles a change of the LF master spinner. A value that would make the element its own
     * master is skipped by moving the spinner one further in the direction of travel, and the
     * re-fired change event then commits that value.
     */
    private void lfFaderGrouperChanged(ChangeEvent evt) {

        int lfMasterIs = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs;
        // Group masters run 1..32 and channel masters 1..128, matching the spinner model
        // UpdateGrouping installs.
        int maxLimit = (lfMasterIs == 2)?32:128;

        int val = (Integer) lfFaderGrouper.getValue();
        int oldMasterVal = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster;
        int chanFrom = m_nFrom;
        int chanTo = m_nTo;

        // Range indices are shifted by 128 while a group element is selected, so the range 0..3
        // then means G1..G4 (elements 128..131).
        if (m_bInGroup) {
            chanFrom += 128;
            chanTo += 128;
        }


        boolean compare1;
        boolean compare2;
        
        if (m_bInGroup) {
            compare1 = (lfMasterIs == 2);
        } else {
           compare1 = (lfMasterIs == 0);
        }

        if (m_bInGroup) {
            compare2 = (((val)+128) == (m_nCurrentChannel+1));
        } else {
           compare2 = ((val) == (m_nCurrentChannel+1));
        }


        if (compare2 && compare1) { // cant have it in its own group

            System.out.println("need to block: " + compare1);

            // At either end of the spinner there is nothing further to skip to, so the old master
            // is restored instead. Example: channel 5 with LF master 4 and the user stepping to 5
            // gets 6; channel 1 stepping down to 1 reverts.
            if( (val != 1) && (val != maxLimit)){

                if (val > oldMasterVal) {
                    val++;
                    lfFaderGrouper.setValue(new Integer(val));
                } else {
                    val--;
                    lfFaderGrouper.setValue(new Integer(val));
                }
            } else {
                lfFaderGrouper.setValue(new Integer(oldMasterVal));
            }

            return;
        }


       // Reached only when the value is allowed; the current element is changed first and the
       // range follows only if that produced a change.
       if (changeLFFaderGroup(m_nCurrentChannel, val, lfMasterIs)) {
           // some data changed

           if (m_bApplyToRange) {
                for (int j=chanFrom; j <= chanTo; j++) {

                    changeLFFaderGroup(j, val, lfMasterIs);

                }
           }
       }
    }

     /**
      * SF counterpart of changeLFFaderGroup. The only self case checked is an SF-type master (type
      * 1) equal to the channel's 1-based number; there is no group offset here.
      */
     private boolean changeSFFaderGroup(int chanNo, int sfMaster, int sfMasterIs) {

       if ((sprdsheet.chanEl[chanNo].faderGrouping.sfMaster == sfMaster)) {
           // then nothing has changed.
           return false;
       }

       if (((chanNo+1) == (sfMaster)) && (sfMasterIs == 1)) {
           // cant have it in its own group
           return false;
       }

       sprdsheet.chanEl[chanNo].faderGrouping.sfMaster = sfMaster;
       sprdsheet.chanEl[chanNo].faderGrouping.sfMasterIs = sfMasterIs;


        return true;
    }

    /**
     * Handles the SF master spinner with the same skip rule as the LF side, but with no
     * group-element offset, since the SF grouping controls are disabled while a group element is
     * selected.
     */
    private void sfFaderGrouperChanged(ChangeEvent evt) {

        int sfMasterIs = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs;
         int maxLimit = (sfMasterIs == 2)?32:128;

        int val = (Integer) sfFaderGrouper.getValue();
        int oldMasterVal = sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMaster;

        // Skipping happens only for SF-type masters, because only they can point back at the
        // channel itself.
        if (((val) == (m_nCurrentChannel+1)) && (sfMasterIs == 1)) {

             if( (val != 1) && (val != maxLimit)){
                if (val > oldMasterVal) {
                    val++;
                    sfFaderGrouper.setValue(new Integer(val));
                } else {
                    val--;
                    sfFaderGrouper.setValue(new Integer(val));
                }
            } else {
                sfFaderGrouper.setValue(new Integer(oldMasterVal));
            }



            return;
        }

       // Range copies use the unshifted channel range m_nFrom..m_nTo.
       if (changeSFFaderGroup(m_nCurrentChannel, val, sfMasterIs)) {
           // some data changed

           if (m_bApplyToRange) {
                for (int j=m_nFrom; j <= m_nTo; j++) {

                     changeSFFaderGroup(j, val, sfMasterIs);

                }
           }
       }
    }

     

     /**
      * Sets an LF aux send for one channel. The new value is read from the on-screen button rather
      * than the isSet argument, so range calls copy whatever that button shows. The odd send of a
      * stereo pair is disabled by updateAuxSendsAfterFormatChange, so this mirroring starts from
      * the even send and copies it to AuxID + 1.
      */
     private boolean changeLFAuxButton(int chanNo, int AuxID, boolean isSet) {

        // Returns false when the channel already holds the button's value, which also stops range
        // propagation when the current channel did not change.
        if(sprdsheet.chanEl[chanNo].auxInOut[AuxID] == lfAuxInOutButton[AuxID].isSelected()) return false;

        sprdsheet.chanEl[chanNo].auxInOut[AuxID] = lfAuxInOutButton[AuxID].isSelected();

         // auxStereo is set for both sends of a pair together, so the check on the clicked send's
         // own flag is enough.
         if (sprdsheet.centEl.auxStereo[AuxID] ) {
           // its a sterero AUX switch it too

            boolean mono2Set = sprdsheet.chanEl[chanNo].auxInOut[AuxID];
            boolean auxIDStereoTwin = sprdsheet.chanEl[chanNo].auxInOut[AuxID +1];

            // Only writes the twin, and ticks its button, when it differs, keeping the screen in
            // line with the model.
            if (auxIDStereoTwin != mono2Set) {
                sprdsheet.chanEl[chanNo].auxInOut[AuxID + 1] = sprdsheet.chanEl[chanNo].auxInOut[AuxID];
                lfAuxInOutButton[AuxID + 1 ].setSelected(sprdsheet.chanEl[chanNo].auxInOut[AuxID]);
            }

        }

        return true;
    }

     /**
      * Copies each bay's banking flag from the console into centEl.baySwaps so saveFile writes the
      * current layout; OnFileSave calls it before opening the chooser.
      */
     private void consToFileSwapping() {
         for (int i=0; i < 16; i++){
            sprdsheet.centEl.baySwaps[i]= cons.bays[i].m_bHasSwapping;
         }
     }

     /**
      * Reverse copy, used after a load. It must run after setNumPhysBays, whose reset would
      * otherwise overwrite the loaded flags with true.
      */
     private void fileToConsSwapping() {
         for (int i=0; i < 16; i++){
            cons.setBayHasSwapping(i, sprdsheet.centEl.baySwaps[i]);
         }
     }

      /**
       * Finds which LF in/out button fired and applies its state to the current channel, then to
       * the range if enabled.
       */
      private void auxInOutLFPressed(java.awt.event.ActionEvent evt) {

          for (int i=0; i <  12; i++) {

               if (evt.getSource() == lfAuxInOutButton[i] ) {

                   if (changeLFAuxButton(m_nCurrentChannel, i, lfAuxInOutButton[i].isSelected())) {

                    if (m_bApplyToRange) {
                        for (int j=m_nFrom; j <= m_nTo; j++) {

                          changeLFAuxButton(j, i, lfAuxInOutButton[i].isSelected());

                        }
                    }
                }

               }

             }
    }



    /**
     * SF aux send for one channel: SF sends live at auxInOut[12..23], so send aBut is stored at
     * aBut+12 and its stereo twin at aBut+13. The stereo flag is the shared auxStereo[aBut], so a
     * pair is stereo on both sides at once.
     */
    private boolean changeSFAuxButton(int chan, int aBut, boolean val) {
        if (sprdsheet.chanEl[chan].auxInOut[aBut + 12] == val) {
            return false;
        }
        sprdsheet.chanEl[chan].auxInOut[aBut + 12] = val;
        // The twin is written, and its button ticked, only when it differs from the new value.
        if (sprdsheet.centEl.auxStereo[aBut] && sprdsheet.chanEl[chan].auxInOut[aBut + 13] != val) {
            sprdsheet.chanEl[chan].auxInOut[aBut + 13] = val;
            sfAuxInOutButton[aBut + 1].setSelected(val);
        }

        return true;
    }

    /**
     * Finds which SF in/out button fired; same change-then-range pattern as the LF side.
     */
    private void auxInOutSFPressed(ActionEvent evt) {
        for (int count = 0; count < 12; count++) {
            if (evt.getSource() == this.sfAuxInOutButton[count]) {
                if (changeSFAuxButton(m_nCurrentChannel, count, sfAuxInOutButton[count].isSelected())) {
                    if (m_bApplyToRange == true) {
                        for (int i = m_nFrom; i <= m_nTo; i++) {
                            changeSFAuxButton(i, count, sfAuxInOutButton[count].isSelected());
                        }

                    }
                }

            }
        }
    }


    /**
     * Stores one ext aux selection for a channel; btnSel is true when the upper radio of the pair
     * is selected. For a stereo ext pair the next aux gets the same value and its matching radio
     * (index 2*(aRow+1) or 2*(aRow+1)+1) is selected.
     */
    private boolean changeauxPrePostExt(int chan, int aRow, boolean btnSel) {
        if (sprdsheet.chanEl[chan].extAuxPrePost[aRow] == btnSel) {
            return false;
        }
        sprdsheet.chanEl[chan].extAuxPrePost[aRow] = btnSel;
        if (sprdsheet.centEl.extAuxStereo[aRow]) {
            sprdsheet.chanEl[chan].extAuxPrePost[aRow + 1] = btnSel;
            if (btnSel) {
                extAuxPrePostRadio[(aRow + 1) * 2].setSelected(true);
            } else {
                extAuxPrePostRadio[(aRow + 1) * 2 + 1].setSelected(true);
            }
        }
        return true;
    }

    /**
     * Both radios of row count map to one aux, so either firing is treated the same and the upper
     * radio's state is the value applied.
     */
    private void auxPrePostExtPressed(ActionEvent evt) {
        for (int count = 0; count < 24; count++) {
            if (evt.getSource() == this.extAuxPrePostRadio[count * 2] || evt.getSource() == this.extAuxPrePostRadio[count * 2 + 1]) {
                if (changeauxPrePostExt(m_nCurrentChannel, count, extAuxPrePostRadio[count * 2].isSelected())) {
                    if (m_bApplyToRange == true) {
                        for (int i = m_nFrom; i <= m_nTo; i++) {
                            changeauxPrePostExt(i, count, extAuxPrePostRadio[count * 2].isSelected());
                        }
                    }
                }
            }
        }
    }


    /**
     * LF aux pre/post for one channel, stored at auxPrePost[aRow]; a stereo pair copies to aRow+1
     * and selects the twin's matching radio.
     */
    private boolean changeauxPrePostLF(int chan, int aRow, boolean btnSel) {
        if (sprdsheet.chanEl[chan].auxPrePost[aRow] == btnSel) {
            return false;
        }
        sprdsheet.chanEl[chan].auxPrePost[aRow] = btnSel;
        if (sprdsheet.centEl.auxStereo[aRow]) {
            sprdsheet.chanEl[chan].auxPrePost[aRow + 1] = btnSel;
            if (btnSel) {
                lfAuxPrePostRadio[(aRow + 1) * 2].setSelected(true);
            } else {
                lfAuxPrePostRadio[(aRow + 1) * 2 + 1].setSelected(true);
            }
        }
        return true;
    }

    /**
     * Finds the LF radio pair that fired and applies the upper radio's state, with range
     * propagation.
     */
    private void auxPrePostLFPressed(ActionEvent evt) {
        for (int count = 0; count < 12; count++) {
            if (evt.getSource() == this.lfAuxPrePostRadio[count * 2] || evt.getSource() == this.lfAuxPrePostRadio[count * 2 + 1]) {
                if (changeauxPrePostLF(m_nCurrentChannel, count, lfAuxPrePostRadio[count * 2].isSelected())) {
                    if (m_bApplyToRange == true) {
                        for (int i = m_nFrom; i <= m_nTo; i++) {
                            changeauxPrePostLF(i, count, lfAuxPrePostRadio[count * 2].isSelected());
                        }

                    }
                }
            }
        }
    }

    /**
     * SF aux pre/post, stored at auxPrePost[aRow+12] with its twin at aRow+13; it uses the shared
     * auxStereo[aRow] flag, like the SF in/out helper.
     */
    private boolean changeauxPrePostSF(int chan, int aRow, boolean btnSel) {
        if (sprdsheet.chanEl[chan].auxPrePost[aRow + 12] == btnSel) {
            return false;
        }
        sprdsheet.chanEl[chan].auxPrePost[aRow + 12] = btnSel;
        if (sprdsheet.centEl.auxStereo[aRow]) {
            sprdsheet.chanEl[chan].auxPrePost[aRow + 13] = btnSel;
            if (btnSel) {
                sfAuxPrePostRadio[(aRow + 1) * 2].setSelected(true);
            } else {
                sfAuxPrePostRadio[(aRow + 1) * 2 + 1].setSelected(true);
            }
        }
        return true;
    }

    /**
     * Finds the SF radio pair that fired and applies the upper radio's state, with range
     * propagation.
     */
    private void auxPrePostSFPressed(ActionEvent evt) {
        for (int count = 0; count < 12; count++) {
            if (evt.getSource() == this.sfAuxPrePostRadio[count * 2] || evt.getSource() == this.sfAuxPrePostRadio[count * 2 + 1]) {
                if (changeauxPrePostSF(m_nCurrentChannel, count, sfAuxPrePostRadio[count * 2].isSelected())) {
                    if (m_bApplyToRange == true) {
                        for (int i = m_nFrom; i <= m_nTo; i++) {
                            changeauxPrePostSF(i, count, sfAuxPrePostRadio[count * 2].isSelected());
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the selected element's number, its swap partner and its name.
     */
    private void updateChanName() {
        if (m_nCurrentChannel < 128) {
            chanNumLabel.setText("" + (m_nCurrentChannel + 1));
        } else {
            // Group elements show as "G" plus their 1-based group number. Numbers below 10 get an
            // extra space, so element 130 shows "G 3" and element 140 shows "G13".
            int guide = 1 + (m_nCurrentChannel - 128);
            if (guide < 10) {
                chanNumLabel.setText("G " + guide);
            } else {
                chanNumLabel.setText("G" + guide);
            }

        }

        // The partner label stays blank for group elements and for channels without a partner
        // (swapper -1); otherwise it shows the partner's 1-based number.
        String sWap = "";
        if (m_nCurrentChannel < 128) {
            int swapper = cons.chans[m_nCurrentChannel].swapper;

            if (swapper != -1) {
                sWap = "" + (swapper + 1);
            }
        }
        chanNumLabel1.setText(sWap);

        m_ChanNameBox.setText(sprdsheet.chanEl[m_nCurrentChannel].channelName);
    }

    /**
     * Copies the current channel's main-bus routes, LF/SF bus mode and 48 MT buses into the
     * buttons. Setting the bus-mode combo fires lfsfMTChanged, which finds no change.
     */
    private void updateBusses() {

        for (int count = 0; count < 12; count++) {
            lfMainBus[count].setSelected(sprdsheet.chanEl[m_nCurrentChannel].lfMainRouting[count]);
            sfMainBus[count].setSelected(sprdsheet.chanEl[m_nCurrentChannel].sfMainRouting[count]);

        }
        // busMode is 0 for LF and 1 for SF, matching the two entries of jComboBox3.
        jComboBox3.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].busMode);

        for (int count = 0; count < 48; count++) {
            if (sprdsheet.chanEl[m_nCurrentChannel].mtBus[count] == true) {
                mtBus[count].setSelected(true);
            } else {
                mtBus[count].setSelected(false);
            }
        }
    }

    /**
     * Reflects the current channel's split flag on the split toggle.
     */
    private void updateSplit() {
        splitButton.setSelected(sprdsheet.chanEl[m_nCurrentChannel].split);

    }

    /**
     * Selects the mono or stereo radio of each aux pair from the desk-wide flags. Only the even
     * index of each pair is read, because auxFormatChanged and extAuxFormatChanged always set both
     * flags of a pair together.
     */
    private void updateAuxes() {
        if (sprdsheet.centEl.auxStereo[0]) {
            AuxFormatLFStereo1.setSelected(true);

        } else {
            AuxFormatLFMono1.setSelected(true);

        }
        if (sprdsheet.centEl.auxStereo[2]) {
            AuxFormatLFStereo2.setSelected(true);

        } else {
            AuxFormatLFMono2.setSelected(true);

        }
        if (sprdsheet.centEl.auxStereo[4]) {
            AuxFormatLFStereo3.setSelected(true);

        } else {
            AuxFormatLFMono3.setSelected(true);

        }
        if (sprdsheet.centEl.auxStereo[6]) {
            AuxFormatLFStereo4.setSelected(true);

        } else {
            AuxFormatLFMono4.setSelected(true);

        }
        if (sprdsheet.centEl.auxStereo[8]) {
            AuxFormatLFStereo5.setSelected(true);

        } else {
            AuxFormatLFMono5.setSelected(true);

        }
        if (sprdsheet.centEl.auxStereo[10]) {
            AuxFormatLFStereo6.setSelected(true);

        } else {
            AuxFormatLFMono6.setSelected(true);

        }





        // Aux-tab pairs 7..18 show the twelve ext aux pairs, extAuxStereo[0..22] in steps of two.
        if (sprdsheet.centEl.extAuxStereo[0]) {
            AuxFormatLFStereo7.setSelected(true);

        } else {
            AuxFormatLFMono7.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[2]) {
            AuxFormatLFStereo8.setSelected(true);

        } else {
            AuxFormatLFMono8.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[4]) {
            AuxFormatLFStereo9.setSelected(true);

        } else {
            AuxFormatLFMono9.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[6]) {
            AuxFormatLFStereo10.setSelected(true);

        } else {
            AuxFormatLFMono10.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[8]) {
            AuxFormatLFStereo11.setSelected(true);

        } else {
            AuxFormatLFMono11.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[10]) {
            AuxFormatLFStereo12.setSelected(true);

        } else {
            AuxFormatLFMono12.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[12]) {
            AuxFormatLFStereo13.setSelected(true);

        } else {
            AuxFormatLFMono13.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[14]) {
            AuxFormatLFStereo14.setSelected(true);

        } else {
            AuxFormatLFMono14.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[16]) {
            AuxFormatLFStereo15.setSelected(true);

        } else {
            AuxFormatLFMono15.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[18]) {
            AuxFormatLFStereo16.setSelected(true);

        } else {
            AuxFormatLFMono16.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[20]) {
            AuxFormatLFStereo17.setSelected(true);

        } else {
            AuxFormatLFMono17.setSelected(true);

        }
        if (sprdsheet.centEl.extAuxStereo[22]) {
            AuxFormatLFStereo18.setSelected(true);

        } else {
            AuxFormatLFMono18.setSelected(true);

        }


    }

    /**
     * Combo boxes are zero-based while the counts start at 1, so 2 DSPs selects index 1. Setting
     * the index fires the combo handlers, which return because the value is unchanged.
     */
    private void updateDSPBox() {
        dspsBox.setSelectedIndex(sprdsheet.centEl.numDSPs - 1);
        baysBox.setSelectedIndex(sprdsheet.centEl.numPhysBays - 1);
    }

    /**
     * Copies the desk-wide matrix into the 96 buttons and the 36 option spinners, and sets the
     * compressor radio.
     */
    private void updateMixMatrix() {
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 12; col++) {
                int index = row * 12 + col;
                if (sprdsheet.centEl.mixMatrix[index] == true) {
                    mixMatrix[index].setSelected(true);
                    // Trim-row buttons (index 72..95) show their trim as text when selected;
                    // unselected buttons are cleared.
                    if (index >= 72) {
                        mixMatrix[index].setText(Float.toString(sprdsheet.centEl.mixTrims[index - 72]));
                    }

                } else {
                    mixMatrix[index].setText("");
                    mixMatrix[index].setSelected(false);
                }
            }

        }
        // Setting a spinner fires mixMatrixSpinnerChanged, which writes the same value straight
        // back, so this refresh leaves the model unchanged.
        for (int i = 0; i < 12; i++) {
            int option = sprdsheet.centEl.mixMatrixOptions[i];
            matrixTopRow[i].setValue(new Integer(option));
        }
        for (int i = 0; i < 12; i++) {
            int option = sprdsheet.centEl.mixMatrixOptions[12 + i];

            // Options 12..35 are stored as 0..6 and shown as the matching entry of letters, for
            // example 3 as "C".
            String stringOption = letters[option];
            matrixMiddleRow[i].setValue(stringOption);
        }
        for (int i = 0; i < 12; i++) {
            int option = sprdsheet.centEl.mixMatrixOptions[24 + i];
            String stringOption = letters[option];
            matrixBottomRow[i].setValue(stringOption);
        }
        // Compressor 0 selects the first radio and any other value the second.
        if (sprdsheet.centEl.compressor == 0) {
            compressorRadio1.setSelected(true);
        } else {
            compressorRadio2.setSelected(true);
        }
    }

    /**
     * Adds one background image behind each tab. The images are loaded from the classpath root, so
     * each named file must be present there.
     */
    private void initBackGround() {
        panelBackground1 = new JLabel();
        panelBackground1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel1a.jpg")));
        panelBackground1.setVerticalAlignment(SwingConstants.TOP);
        panelBackground1.setFocusable(false);
        // Each background covers the whole 740x490 panel area.
        panel1.add(panelBackground1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1, 740, 490));
        panelBackground2 = new JLabel();
        panelBackground2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel2.jpg")));
        panelBackground2.setRequestFocusEnabled(false);
        panel2.add(panelBackground2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 740, 490));
        panelBackground3 = new JLabel();
        panelBackground3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel3a.jpg")));
        panel3.add(panelBackground3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 740, 490));
        panelBackground4 = new JLabel();
        panelBackground4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/console.jpg")));
        panel4.add(panelBackground4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 740, 490));
    }

    /**
     * Sets up state and builds every control the form-builder code does not create. The arrays are
     * allocated just before the helper that fills them, and updateBusMode runs only after all the
     * bus and aux widgets exist, because it touches them.
     */
    private void initMyComponents() {
        m_nCurrentChannel = 0;
        m_bApplyToRange = false; //param to say if currently applying an option to a range of channels
        m_bApplyInc = false;
        applyToRangeBtnInc.setVisible(m_bApplyToRange);
        m_nSelectedMatrix = -1;
        m_nFrom = 0;
        m_nTo = 0;

        // Forces Classic mode before updateBusMode runs below, so the first paint uses the 48-bus
        // layout.
        sprdsheet.centEl.mtBusMode = 0;
        // 8 rows of 12 mix matrix buttons
        mixMatrix = new MyButton[96];
        // The bay label and button arrays have 16 slots, one per possible bay, matching the 16
        // bays the console always creates.
        matrixTopRow = new JSpinner[12];
        matrixMiddleRow = new JSpinner[12];
        matrixBottomRow = new JSpinner[12];
        consPageBayTxt = new JLabel[16];
        consPagePhysicalTxt = new JLabel[16];
        consPageTopLayerTxt = new JLabel[16];
        consPageBottomTxt = new JLabel[16];
        consPageBankingTxt = new JLabel[16];
        consBankingButton = new JButton[16];
        // Must follow the allocation of mixMatrix and the three spinner arrays, which it fills.
        initMixMatrixPanel();
        sfMainBus = new MyButton[12];
        lfMainBus = new MyButton[12];
        initMainBusBoxes();
        mtBus = new MyButton[48];
        initMtBusBoxes();
        // Builds the 16 bay columns on the Console tab; the arrays it fills were allocated above.
        initConsolePage();
        lfAuxInOutButton = new MyButton[12];
        sfAuxInOutButton = new MyButton[12];
        lfAuxPrePostRadioGroup = new ButtonGroup[12];
        sfAuxPrePostRadioGroup = new ButtonGroup[12];
        extAuxPrePostRadioGroup = new ButtonGroup[24];
        lfAuxPrePostRadio = new JRadioButton[24];
        sfAuxPrePostRadio = new JRadioButton[24];
        extAuxPrePostRadio = new JRadioButton[48];
        // Fills the LF, SF and ext aux arrays allocated just above; updateBusMode below relies on
        // extAuxPrePostRadio being populated.
        initMainAuxBoxes();
        // Giving the box a Float value makes getValue return a Number, which
        // mixTrimsBoxActionPerformed casts. The text is then cleared and the box disabled until a
        // trim-row button is selected.
        mixTrimsBox.setValue(new Float(0.0f));
        mixTrimsBox.setText("");
        mixTrimsBox.setEnabled(false);
        // Two MT bus legend images and the ext-aux legend share panel1; updateBusMode decides
        // which is visible.
        mt148 = new JLabel();
        mt2424 = new JLabel();
        labelPrePost1 = new JLabel();
        mt148.setHorizontalAlignment(SwingConstants.CENTER);
        mt148.setIcon(new javax.swing.ImageIcon(getClass().getResource("/1-48MT.gif")));
        mt148.setHorizontalTextPosition(SwingConstants.CENTER);
        panel1.add(mt148, new org.netbeans.lib.awtextra.AbsoluteConstraints(388, 352, 166, 115));
        mt2424.setHorizontalAlignment(SwingConstants.CENTER);
        mt2424.setIcon(new javax.swing.ImageIcon(getClass().getResource("/1-24MT.gif")));
        mt2424.setHorizontalTextPosition(SwingConstants.CENTER);
        panel1.add(mt2424, new org.netbeans.lib.awtextra.AbsoluteConstraints(388, 352, 166, 115));
        labelPrePost1.setHorizontalAlignment(SwingConstants.CENTER);
        labelPrePost1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/prepostbig.png")));
        labelPrePost1.setHorizontalTextPosition(SwingConstants.CENTER);
        panel1.add(labelPrePost1, new org.netbeans.lib.awtextra.AbsoluteConstraints(23, 369, 341, 109));



        // Starting visibility matches Classic mode; updateBusMode below reapplies the same rule
        // from the model.
        mt148.setVisible(true);
        mt2424.setVisible(false);
        labelPrePost1.setVisible(false);
        // Runs once here so colours and legends match the model before the constructor's full
        // updateUI.
        updateBusMode();

        //chanel range stuff
        SpinnerNumberModel numberModel128 = new SpinnerNumberModel(1, 1, 128, 1);
        // The start spinner covers channels 1..128 and is disabled because chanChanged sets it
        // from the selected channel; only the end spinner is edited by hand.
        chanRangeFrom.setModel(numberModel128);
        chanRangeFrom.setEnabled(false);
        // These two models are kept in fields so turnGroupControlsOff and turnGroupControlsBackOn
        // can swap them on the end spinner.
        numberModel1282 = new SpinnerNumberModel(1, 1, 128, 1);
        numberModel322 = new SpinnerNumberModel(1, 1, 32, 1);

        chanRangeTo.setModel(numberModel1282);

        // Fresh models replace the ones from the field initialisers; these are the instances
        // UpdateGrouping later switches between.
        numberModel128lf = new SpinnerNumberModel(1, 1, 128, 1);
        numberModel128sf = new SpinnerNumberModel(1, 1, 128, 1);
        numberModel32lf = new SpinnerNumberModel(1, 1, 32, 1);
        numberModel32sf = new SpinnerNumberModel(1, 1, 32, 1);
        // Models are installed before any listener is attached, so installing them fires no
        // handler.
        lfFaderGrouper.setModel(numberModel128lf);
        sfFaderGrouper.setModel(numberModel128sf);
        // Listeners are attached last. Every later setValue on these spinners, including those
        // from UpdateGrouping and chanChanged, runs the handlers.
        lfFaderGrouper.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                lfFaderGrouperChanged(e);
            }
        });
        sfFaderGrouper.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                sfFaderGrouperChanged(e);
            }
        });
        chanRangeFrom.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                rangechanged(e);
            }
        });
        chanRangeTo.addChangeListener(new javax.swing.event.ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                rangechanged(e);
            }
        });
    }
    /******************* GUI Prologues *********/
	private void initMtBusBoxes() { //FIXME: change color?
		// Builds the 48 MT bus buttons as 6 rows of 8, index r*8+c, on a 20-pixel grid; row 0
		// starts at y=365 because of the (r+4) offset.
		for(int r=0;r<6;r++) {
			for(int c=0;c<8;c++)
			{
				int i=r*8+c;
				mtBus[i]=new MyButton();
				mtBus[i].setText("");
				mtBus[i].setNum(i);
				mtBus[i].setSelected(false);
				// The small 15x10 buttons sit over the legend image that updateBusMode shows.
				panel1.add(mtBus[i],new AbsoluteConstraints(392+20*c,285+20*(r+4), 15, 10));
				mtBus[i].addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        mtBusButtonPressed(evt);
                    }
                });
			}
		}
		
	}
	
	/**
	 * Builds the aux controls on the Main tab: 12 LF and 12 SF in/out buttons, one radio pair per
	 * LF and SF aux, and 24 ext aux radio pairs in two rows. All positions derive from the
	 * constants below, at a pitch of 20 pixels per aux.
	 */
	private void initMainAuxBoxes() { //FIXME: change color?
		final int xbase=70;
		final int ybase=192;
		final int width=20;
		final int height=10;
		for(int c=0;c<12;c++) {
			lfAuxInOutButton[c]=new MyButton();
			lfAuxInOutButton[c].setSelected(false);
			// LF in/out buttons run from x=72 in steps of 20 on the row y=192.
			panel1.add(lfAuxInOutButton[c],new AbsoluteConstraints(xbase+2+width*c,ybase, width-8, height));
            lfAuxInOutButton[c].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxInOutLFPressed(evt);
                }
            });
		}
		// Radio pairs sit 16 pixels under the in/out row, with the lower radio a further 15 pixels
		// down.
		final int yinset=15;
		final int hinset=16;
		for(int c=0;c<12;c++) {
			lfAuxPrePostRadioGroup[c] = new ButtonGroup();
			lfAuxPrePostRadio[c*2] = new JRadioButton();
			lfAuxPrePostRadio[c*2+1] = new JRadioButton();
			lfAuxPrePostRadioGroup[c].add(lfAuxPrePostRadio[c*2]);
			lfAuxPrePostRadioGroup[c].add(lfAuxPrePostRadio[c*2+1]);
			// Both radios are set selected, and because they share a ButtonGroup only the lower
			// one stays selected; updateMainAuxes later sets the real state from the model.
			lfAuxPrePostRadio[c*2].setSelected(true);
			lfAuxPrePostRadio[c*2].setOpaque(false);
			lfAuxPrePostRadio[c*2].addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					auxPrePostLFPressed(evt);
				}
			});
			lfAuxPrePostRadio[c*2+1].setSelected(true);
			lfAuxPrePostRadio[c*2+1].setOpaque(false);
			lfAuxPrePostRadio[c*2+1].addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					auxPrePostLFPressed(evt);
				}
			});
			// The upper radio (even index) is the one the pre/post handlers read as the stored
			// value.
			panel1.add(lfAuxPrePostRadio[c*2],new AbsoluteConstraints(xbase-2+width*c,ybase+hinset, width, height+10));
            panel1.add(lfAuxPrePostRadio[c*2+1],new AbsoluteConstraints(xbase-2+width*c,ybase+yinset+hinset, width, height+10));
		}
		
		/** Now the other side */
		final int xbase_sf=441;
		// The SF side repeats the LF layout starting at x=441.
		final int ybase_sf=ybase;
		final int width_sf = width;
		final int height_sf = height;
		// SF in/out buttons, coloured green, feeding auxInOutSFPressed.
		for(int c=0;c<12;c++) {
			sfAuxInOutButton[c]=new MyButton();
			sfAuxInOutButton[c].setSelected(false);
			sfAuxInOutButton[c].setForeground(Color.GREEN);
			panel1.add(sfAuxInOutButton[c],new AbsoluteConstraints(xbase_sf+2+width_sf*c,ybase_sf, width_sf-8, height_sf));
            sfAuxInOutButton[c].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxInOutSFPressed(evt);
                }
            });
		}
		// And the pre-post
		final int xbase_pp=xbase_sf;
		// SF radio pairs use the same vertical offsets as the LF pairs.
		final int ybase_pp=ybase+hinset;
		final int width_pp = width_sf;
		final int height_pp = height_sf+10;
		// Each SF aux gets its own ButtonGroup, so its two radios exclude each other only.
		for(int c=0;c<12;c++) {
			sfAuxPrePostRadioGroup[c] = new ButtonGroup();
			sfAuxPrePostRadio[c*2] = new JRadioButton();
			sfAuxPrePostRadio[c*2+1] = new JRadioButton();
			sfAuxPrePostRadioGroup[c].add(sfAuxPrePostRadio[c*2]);
			sfAuxPrePostRadioGroup[c].add(sfAuxPrePostRadio[c*2+1]);
			sfAuxPrePostRadio[c*2].setSelected(true);
			sfAuxPrePostRadio[c*2].setOpaque(false);
			sfAuxPrePostRadio[c*2].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxPrePostSFPressed(evt);
                }
            });
			sfAuxPrePostRadio[c*2+1].setSelected(true);
			sfAuxPrePostRadio[c*2+1].setOpaque(false);
			sfAuxPrePostRadio[c*2+1].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxPrePostSFPressed(evt);
                }
            });
			panel1.add(sfAuxPrePostRadio[c*2],new AbsoluteConstraints(xbase_pp-2+width*c,ybase_pp, width_pp, height_pp));
            panel1.add(sfAuxPrePostRadio[c*2+1],new AbsoluteConstraints(xbase_pp-2+width*c,ybase_pp+yinset, width_pp, height_pp));
		}
		
		// Ext aux radios occupy a separate block from x=83. updateBusMode shows them only in the
		// external-aux MT modes.
		final int xbase_ep=83; // extra auxes, pre-post only.
		final int ybase_ep=388; // extra auxes.
		final int width_ep = width;
		final int height_ep = height+10;
		// Ext aux 0..11 form the first row; radio indices are 2c and 2c+1 as for the other aux
		// arrays.
		for(int c=0;c<12;c++) {
			extAuxPrePostRadioGroup[c] = new ButtonGroup();
			extAuxPrePostRadio[c*2] = new JRadioButton();
			extAuxPrePostRadio[c*2+1] = new JRadioButton();
			extAuxPrePostRadioGroup[c].add(extAuxPrePostRadio[c*2]);
			extAuxPrePostRadioGroup[c].add(extAuxPrePostRadio[c*2+1]);
			extAuxPrePostRadio[c*2].setSelected(true);
			extAuxPrePostRadio[c*2].setOpaque(false);
			extAuxPrePostRadio[c*2].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxPrePostExtPressed(evt);
                }
            });
			extAuxPrePostRadio[c*2+1].setSelected(true);
			extAuxPrePostRadio[c*2+1].setOpaque(false);
			extAuxPrePostRadio[c*2+1].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxPrePostExtPressed(evt);
                }
            });
			panel1.add(extAuxPrePostRadio[c*2],new AbsoluteConstraints(xbase_ep-2+width*c,ybase_ep, width_ep, height_ep));
            panel1.add(extAuxPrePostRadio[c*2+1],new AbsoluteConstraints(xbase_ep-2+width*c,ybase_ep+yinset, width_ep, height_ep));
		}
		final int ybase_ep_1=438; // extra auxes 2nd row.
		// Ext aux 12..23 form the second row at y=438, reusing the same x positions via c-12.
		for(int c=12;c<24;c++) {
			extAuxPrePostRadioGroup[c] = new ButtonGroup();
			extAuxPrePostRadio[c*2] = new JRadioButton();
			extAuxPrePostRadio[c*2+1] = new JRadioButton();
			extAuxPrePostRadioGroup[c].add(extAuxPrePostRadio[c*2]);
			extAuxPrePostRadioGroup[c].add(extAuxPrePostRadio[c*2+1]);
			extAuxPrePostRadio[c*2].setSelected(true);
			extAuxPrePostRadio[c*2].setOpaque(false);
			extAuxPrePostRadio[c*2].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxPrePostExtPressed(evt);
                }
            });
			extAuxPrePostRadio[c*2+1].setSelected(true);
			extAuxPrePostRadio[c*2+1].setOpaque(false);
			extAuxPrePostRadio[c*2+1].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxPrePostExtPressed(evt);
                }
            });
			panel1.add(extAuxPrePostRadio[c*2],new AbsoluteConstraints(xbase_ep-2+width*(c-12),ybase_ep_1, width_ep, height_ep));
            panel1.add(extAuxPrePostRadio[c*2+1],new AbsoluteConstraints(xbase_ep-2+width*(c-12),ybase_ep_1+yinset, width_ep, height_ep));
		}
	}
	/**
	 * Builds the 12 LF main-bus buttons (blue, from x=70) and the 12 SF buttons (yellow, from
	 * x=440) on one row; both arrays share mainbusButtonPressed.
	 */
	private void initMainBusBoxes() {
		final int xbase=70;
		final int ybase=160;
		for(int c=0;c<12;c++)
		{
			lfMainBus[c]=new MyButton();
			lfMainBus[c].setText("");
			lfMainBus[c].setNum(c);
			lfMainBus[c].setForeground(Color.BLUE);
			// Buttons are 16 pixels wide at a 20-pixel pitch.
			panel1.add(lfMainBus[c],new AbsoluteConstraints(xbase+c*20,ybase, 16, 16));
            lfMainBus[c].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    mainbusButtonPressed(evt);
                }
            });
		}
		final int sfbase=440;
		for(int c=0;c<12;c++)
		{
			sfMainBus[c]=new MyButton();
			sfMainBus[c].setText("");
			sfMainBus[c].setNum(c);
			sfMainBus[c].setForeground(Color.YELLOW);
			panel1.add(sfMainBus[c],new AbsoluteConstraints(sfbase + c*20,ybase, 16, 16));
            sfMainBus[c].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    mainbusButtonPressed(evt);
                }
            });
		}
	}
	/**
	 * Shared look for the bay labels: centred, small monospaced font.
	 */
	private void initConsolePageText(JLabel j) {
		j.setHorizontalAlignment(SwingConstants.CENTER);
		j.setAlignmentY(0);
		j.setHorizontalTextPosition(SwingConstants.RIGHT);
		j.setIconTextGap(0);
		j.setFont(new java.awt.Font("DialogInput", 0, 9));
	}
	/**
	 * Lays out 16 bay columns, 46 pixels apart. Each column has four labels (physical/virtual, top
	 * layer, bottom layer, banking) and a banking button below them.
	 */
	private void initConsolePage() {
		int xbase=4;
		int ybase=200; 
		// Column width is xstep-5, leaving a 5-pixel gap between bays.
		final int xstep=46;
		final int ystep=20; // Not used
		for(int c=0;c<16;c++)
		{
			consPagePhysicalTxt[c]=new JLabel();
			initConsolePageText(consPagePhysicalTxt[c]);
			consPagePhysicalTxt[c].setText("Physical");
			panel4.add(consPagePhysicalTxt[c],new AbsoluteConstraints(xbase+c*xstep,ybase+30, xstep-5, 20));
			consPageTopLayerTxt[c]=new JLabel();
			initConsolePageText(consPageTopLayerTxt[c]);
			consPageTopLayerTxt[c].setText("100-128");
			panel4.add(consPageTopLayerTxt[c],new AbsoluteConstraints(xbase+c*xstep,ybase+60, xstep-5, 20));
			consPageBottomTxt[c]=new JLabel();
			initConsolePageText(consPageBottomTxt[c]);
			consPageBottomTxt[c].setText("-");
			panel4.add(consPageBottomTxt[c],new AbsoluteConstraints(xbase+c*xstep,ybase+90, xstep-5, 20));
			consPageBankingTxt[c]=new JLabel();
			initConsolePageText(consPageBankingTxt[c]);
			consPageBankingTxt[c].setText("Banking");
			panel4.add(consPageBankingTxt[c],new AbsoluteConstraints(xbase+c*xstep,ybase+120, xstep-5, 20));
            consBankingButton[c]=new JButton();
            // The banking button is only 5 pixels tall, a strip under the banking label.
            panel4.add(consBankingButton[c],new AbsoluteConstraints(xbase+c*xstep,ybase+145, xstep-5, 5));
            consBankingButton[c].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	hasBankingButtonPressed(evt);
                }
            });
		}
	}
	/**
	 * Rewrites all 16 bay columns from the console layout; must run after configureDesk so the
	 * layer start channels are current.
	 */
	private void refreshConsolePageUI() {
        for(int c=0;c<16;c++) {
        	bay b=cons.bays[c];
        	// Inactive slots show dashes and their banking button is disabled.
        	if(!b.m_bActive) {
        		consPagePhysicalTxt[c].setText("-");
        		consPageTopLayerTxt[c].setText("-");
        		consPageBottomTxt[c].setText("-");
        		consPageBankingTxt[c].setText("N.A.");
        		consBankingButton[c].setEnabled(false);
        	}
        	else {
        		// Only physical bays can have banking toggled; their label reflects the current
        		// flag.
        		if(b.m_bPhysical) {
        			consPagePhysicalTxt[c].setText("Physical");
        			if(b.m_bHasSwapping) consPageBankingTxt[c].setText("Banking");
        			else consPageBankingTxt[c].setText("No bank");
        			consBankingButton[c].setEnabled(true);
        		} else {
        			// Virtual bays always report Banking and their button stays disabled, since
        			// configureDesk decides their swapping itself.
        			consPagePhysicalTxt[c].setText("Virtual");
        			consPageBankingTxt[c].setText("Banking");
        			consBankingButton[c].setEnabled(false);
        		}
        		// Layer ranges are shown 1-based over eight channels, so a first channel of 16
        		// shows "17-24"; -1 means no channels on that layer.
        		if(b.m_nTopLayerFirstChan!=-1) 
        		{
        			int topFirst = b.m_nTopLayerFirstChan+1;
        			int topLast = b.m_nTopLayerFirstChan+8;
        			consPageTopLayerTxt[c].setText(""+topFirst+"-"+topLast);
        		}
        		else consPageTopLayerTxt[c].setText("-");
        		
        		if(b.m_nBottomLayerFirstChan!=-1) 
        		{
        			int botFirst = b.m_nBottomLayerFirstChan+1;
        			int botLast = b.m_nBottomLayerFirstChan+8;
        			consPageBottomTxt[c].setText(""+botFirst+"-"+botLast);
        		}
        		else consPageBottomTxt[c].setText("-");
        		
        	}
        }
	}
	
	
	/**
	 * Builds the 96 matrix buttons and the three rows of option spinners on the Mix Matrix tab;
	 * each row of spinners aligns with the button columns at a 40-pixel pitch.
	 */
	private void initMixMatrixPanel() {
		for(int r=0;r<8;r++) {
			for(int c=0;c<12;c++)
			{
				// Index r*12+c is the same index used in centEl.mixMatrix and by every handler.
				int i=r*12+c;
				mixMatrix[i]=new MyButton();
				mixMatrix[i].setText("");
				mixMatrix[i].setNum(i);
				mixMatrix[i].setForeground(Color.YELLOW);
				mixMatrix[i].setMargin(new java.awt.Insets(0, 0, 0, 0));
	            mixMatrix[i].setFont(new java.awt.Font("DialogInput", 0, 9));
				// Button rows start at y=217 (the r+4 offset), below the three spinner rows at
				// y=105, 135 and 165.
				panel2.add(mixMatrix[i],new AbsoluteConstraints(27+40*c,97+30*(r+4), 32, 20));
	            mixMatrix[i].addActionListener(new java.awt.event.ActionListener() {
	                public void actionPerformed(java.awt.event.ActionEvent evt) {
	                    mixMatrixButtonPressed(evt);
	                }
	            });
			}
		}
		for(int c=0;c<12;c++) // top spinner row
		{
			matrixTopRow[c]=new JSpinner();
			// Each top-row spinner gets its own 0..32 model, starting at 0.
			SpinnerNumberModel spm=new SpinnerNumberModel(0,0,32,1);
			matrixTopRow[c].setModel(spm);
			matrixTopRow[c].setFont(new java.awt.Font("DialogInput", 0, 10));
			panel2.add(matrixTopRow[c],new AbsoluteConstraints(27+c*40,105, 35, 25));
            matrixTopRow[c].addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                	mixMatrixSpinnerChanged(evt);
                }
            });
		}
		for(int c=0;c<12;c++) // middle spinner row
		{
			matrixMiddleRow[c]=new JSpinner();
			// Each middle and bottom spinner gets its own list model over letters, so the spinners
			// change independently.
			SpinnerListModel slm=new SpinnerListModel(letters);
			matrixMiddleRow[c].setModel(slm);
			matrixMiddleRow[c].setFont(new java.awt.Font("DialogInput", 0, 10));
			panel2.add(matrixMiddleRow[c],new AbsoluteConstraints(27+c*40,105+30, 35, 25));
            matrixMiddleRow[c].addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                   mixMatrixSpinnerChanged(evt);
                }
            });
		}
		for(int c=0;c<12;c++) // bottom spinner row
		{
			matrixBottomRow[c]=new JSpinner();
			SpinnerListModel slm=new SpinnerListModel(letters);
			matrixBottomRow[c].setModel(slm);
			matrixBottomRow[c].setFont(new java.awt.Font("DialogInput", 0, 10));
			panel2.add(matrixBottomRow[c],new AbsoluteConstraints(27+c*40,105+30*2, 35, 25));
            matrixBottomRow[c].addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent evt) {
                   mixMatrixSpinnerChanged(evt);
                }
            });
		}
	}
	


    /**
     * Builds the form: tabs, panels, controls and the file menu, with their listeners.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every generated widget first; the calls below then configure them and add them
        // to panels in order.
        auxbuttonGroup1 = new javax.swing.ButtonGroup();
        auxbuttonGroup2 = new javax.swing.ButtonGroup();
        auxbuttonGroup3 = new javax.swing.ButtonGroup();
        auxbuttonGroup4 = new javax.swing.ButtonGroup();
        auxbuttonGroup5 = new javax.swing.ButtonGroup();
        auxbuttonGroup6 = new javax.swing.ButtonGroup();
        auxbuttonGroup7 = new javax.swing.ButtonGroup();
        auxbuttonGroup8 = new javax.swing.ButtonGroup();
        auxbuttonGroup9 = new javax.swing.ButtonGroup();
        auxbuttonGroup10 = new javax.swing.ButtonGroup();
        auxbuttonGroup11 = new javax.swing.ButtonGroup();
        auxbuttonGroup12 = new javax.swing.ButtonGroup();
        compressorButtonGroup = new javax.swing.ButtonGroup();
        auxbuttonGroup13 = new javax.swing.ButtonGroup();
        auxbuttonGroup14 = new javax.swing.ButtonGroup();
        auxbuttonGroup15 = new javax.swing.ButtonGroup();
        auxbuttonGroup16 = new javax.swing.ButtonGroup();
        auxbuttonGroup17 = new javax.swing.ButtonGroup();
        auxbuttonGroup18 = new javax.swing.ButtonGroup();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        panel1 = new javax.swing.JPanel();
        jScrollBar1 = new javax.swing.JScrollBar();
        m_ChanNameBox = new javax.swing.JFormattedTextField();
        jButton1 = new javax.swing.JButton();
        chanNumLabel = new javax.swing.JLabel();
        monoStereoBtn = new javax.swing.JToggleButton();
        chanRangeTo = new javax.swing.JSpinner();
        chanRangeFrom = new javax.swing.JSpinner();
        lfFaderGrouper = new javax.swing.JSpinner();
        sfFaderGrouper = new javax.swing.JSpinner();
        lfFaderGroupBtn = new javax.swing.JToggleButton();
        sfFaderGroupBtn = new javax.swing.JToggleButton();
        ProcOrderLbl1 = new javax.swing.JLabel();
        ProcOrderLbl2 = new javax.swing.JLabel();
        ProcOrderLbl3 = new javax.swing.JLabel();
        ProcOrderLbl4 = new javax.swing.JLabel();
        ProcOrderLbl5 = new javax.swing.JLabel();
        ProcOrderLbl6 = new javax.swing.JLabel();
        panelBackground10 = new javax.swing.JLabel();
        lfMainPanFomatBox = new javax.swing.JComboBox<>();
        lfMTPanFomatBox = new javax.swing.JComboBox<>();
        sfMainPanFomatBox = new javax.swing.JComboBox<>();
        sfMTPanFomatBox = new javax.swing.JComboBox<>();
        applyToRangeBtn = new javax.swing.JToggleButton();
        applyToRangeBtnInc = new javax.swing.JToggleButton();
        lfFaderGroupCombo = new javax.swing.JComboBox<>();
        sfFaderGroupCombo = new javax.swing.JComboBox<>();
        splitButton = new javax.swing.JToggleButton();
        ProcOrderLbl7 = new javax.swing.JLabel();
        ProcOrderLbl8 = new javax.swing.JLabel();
        ProcOrderLbl9 = new javax.swing.JLabel();
        ProcOrderLbl10 = new javax.swing.JLabel();
        ProcOrderLbl11 = new javax.swing.JLabel();
        ProcOrderLbl12 = new javax.swing.JLabel();
        ProcOrderLbl13 = new javax.swing.JLabel();
        ProcOrderLbl14 = new javax.swing.JLabel();
        ProcOrderLbl15 = new javax.swing.JLabel();
        ProcOrderLbl16 = new javax.swing.JLabel();
        ProcOrderLbl17 = new javax.swing.JLabel();
        ProcOrderLbl18 = new javax.swing.JLabel();
        sampRteBtn = new javax.swing.JButton();
        chanNumLabel1 = new javax.swing.JLabel();
        panel2 = new javax.swing.JPanel();
        compressorRadio1 = new javax.swing.JRadioButton();
        compressorRadio2 = new javax.swing.JRadioButton();
        panelBackground20 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jComboBox3 = new javax.swing.JComboBox<>();
        mixTrimsBox = new javax.swing.JFormattedTextField();
        mixModeBox = new javax.swing.JComboBox<>();
        panel3 = new javax.swing.JPanel();
        AuxFormatLFMono1 = new javax.swing.JRadioButton();
        AuxFormatLFStereo1 = new javax.swing.JRadioButton();
        AuxFormatLFMono2 = new javax.swing.JRadioButton();
        AuxFormatLFStereo2 = new javax.swing.JRadioButton();
        AuxFormatLFMono3 = new javax.swing.JRadioButton();
        AuxFormatLFStereo3 = new javax.swing.JRadioButton();
        AuxFormatLFMono4 = new javax.swing.JRadioButton();
        AuxFormatLFStereo4 = new javax.swing.JRadioButton();
        AuxFormatLFMono5 = new javax.swing.JRadioButton();
        AuxFormatLFStereo5 = new javax.swing.JRadioButton();
        AuxFormatLFMono6 = new javax.swing.JRadioButton();
        AuxFormatLFStereo6 = new javax.swing.JRadioButton();
        jLabel40 = new javax.swing.JLabel();
        jLabel42 = new javax.swing.JLabel();
        panelBackground30 = new javax.swing.JLabel();
        AuxFormatLFMono7 = new javax.swing.JRadioButton();
        AuxFormatLFStereo7 = new javax.swing.JRadioButton();
        AuxFormatLFMono8 = new javax.swing.JRadioButton();
        AuxFormatLFStereo8 = new javax.swing.JRadioButton();
        AuxFormatLFMono9 = new javax.swing.JRadioButton();
        AuxFormatLFStereo9 = new javax.swing.JRadioButton();
        AuxFormatLFMono10 = new javax.swing.JRadioButton();
        AuxFormatLFStereo10 = new javax.swing.JRadioButton();
        AuxFormatLFMono11 = new javax.swing.JRadioButton();
        AuxFormatLFStereo11 = new javax.swing.JRadioButton();
        AuxFormatLFMono12 = new javax.swing.JRadioButton();
        AuxFormatLFStereo12 = new javax.swing.JRadioButton();
        jLabel41 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        AuxFormatLFMono13 = new javax.swing.JRadioButton();
        AuxFormatLFStereo13 = new javax.swing.JRadioButton();
        AuxFormatLFMono14 = new javax.swing.JRadioButton();
        AuxFormatLFStereo14 = new javax.swing.JRadioButton();
        AuxFormatLFMono15 = new javax.swing.JRadioButton();
        AuxFormatLFStereo15 = new javax.swing.JRadioButton();
        AuxFormatLFMono16 = new javax.swing.JRadioButton();
        AuxFormatLFStereo16 = new javax.swing.JRadioButton();
        AuxFormatLFMono17 = new javax.swing.JRadioButton();
        AuxFormatLFStereo17 = new javax.swing.JRadioButton();
        AuxFormatLFMono18 = new javax.swing.JRadioButton();
        AuxFormatLFStereo18 = new javax.swing.JRadioButton();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        panel4 = new javax.swing.JPanel();
        dspsBox = new javax.swing.JComboBox<>();
        numChannelsLabel = new javax.swing.JLabel();
        baysBox = new javax.swing.JComboBox<>();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();

        // Absolute layout: every widget is placed at fixed pixel coordinates, so moving a control
        // means editing its AbsoluteConstraints.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Closing the window exits the application without saving.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("C200 Offline Setup Editor v1.1 build 4");
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setForeground(java.awt.Color.darkGray);
        setMaximizedBounds(new java.awt.Rectangle(0, 0, 4, 4));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowIconified(java.awt.event.WindowEvent evt) {
                formWindowIconified(evt);
            }
        });
        getAccessibleContext().setAccessibleName("C200 Offline Setup Editor v1.1 build 4");

        jTabbedPane1.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);
        jTabbedPane1.setMinimumSize(new java.awt.Dimension(740, 486));
        jTabbedPane1.setOpaque(true);
        jTabbedPane1.setPreferredSize(new java.awt.Dimension(715, 486));
        jTabbedPane1.setRequestFocusEnabled(false);

        panel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        panel1.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N

        // With minimum 1, maximum 161 and a visible amount of 1 the bar yields 1..160, one step
        // per element including the 32 group elements. A block step moves 8 elements, one bay.
        jScrollBar1.setBlockIncrement(8);
        jScrollBar1.setMaximum(161);
        jScrollBar1.setMinimum(1);
        jScrollBar1.setOrientation(javax.swing.JScrollBar.HORIZONTAL);
        jScrollBar1.setVisibleAmount(1);
        jScrollBar1.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
            public void adjustmentValueChanged(java.awt.event.AdjustmentEvent evt) {
                jScrollBar1AdjustmentValueChanged(evt);
            }
        });
        panel1.add(jScrollBar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 70, 220, 20));

        // The starting text is replaced by updateChanName in the constructor.
        m_ChanNameBox.setText("Chan 1");
        m_ChanNameBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                m_ChanNameBoxActionPerformed(evt);
            }
        });
        panel1.add(m_ChanNameBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(637, 58, 90, -1));

        jButton1.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        jButton1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jButton1.setIconTextGap(0);
        // The Cycle button advances the current channel's processing order through
        // btnProcOrderPressed.
        jButton1.setLabel("Cycle");
        jButton1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnProcOrderPressed(evt);
            }
        });
        panel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(278, 290, 50, 20));

        chanNumLabel.setFont(new java.awt.Font("Dialog", 1, 24)); // NOI18N
        chanNumLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        chanNumLabel.setText("1");
        chanNumLabel.setAlignmentY(0.0F);
        chanNumLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        chanNumLabel.setIconTextGap(0);
        panel1.add(chanNumLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 50, 25));

        monoStereoBtn.setFont(new java.awt.Font("Dialog", 0, 18)); // NOI18N
        monoStereoBtn.setText("Mono");
        monoStereoBtn.setMargin(new java.awt.Insets(2, 4, 2, 4));
        monoStereoBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                monoStereoBtnActionPerformed(evt);
            }
        });
        panel1.add(monoStereoBtn, new org.netbeans.lib.awtextra.AbsoluteConstraints(551, 58, 80, 20));
        panel1.add(chanRangeTo, new org.netbeans.lib.awtextra.AbsoluteConstraints(488, 58, 40, -1));

        // The start spinner has only a mouse listener here; its change listener is added in
        // initMyComponents.
        chanRangeFrom.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                chanRangeFromMouseClicked(evt);
            }
        });
        panel1.add(chanRangeFrom, new org.netbeans.lib.awtextra.AbsoluteConstraints(418, 58, 40, -1));
        panel1.add(lfFaderGrouper, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 312, 50, -1));
        panel1.add(sfFaderGrouper, new org.netbeans.lib.awtextra.AbsoluteConstraints(622, 312, 50, -1));

        lfFaderGroupBtn.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        lfFaderGroupBtn.setText("Fader to group");
        lfFaderGroupBtn.setMargin(new java.awt.Insets(2, 4, 2, 4));
        lfFaderGroupBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lfFaderGroupBtnActionPerformed(evt);
            }
        });
        panel1.add(lfFaderGroupBtn, new org.netbeans.lib.awtextra.AbsoluteConstraints(18, 282, 100, 20));

        sfFaderGroupBtn.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        sfFaderGroupBtn.setText("Fader to group");
        sfFaderGroupBtn.setMargin(new java.awt.Insets(2, 4, 2, 4));
        sfFaderGroupBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sfFaderGroupBtnActionPerformed(evt);
            }
        });
        panel1.add(sfFaderGroupBtn, new org.netbeans.lib.awtextra.AbsoluteConstraints(622, 282, 100, 20));

        // All eighteen order pictures share the rectangle at (320,260); visibility alone decides
        // which one shows.
        ProcOrderLbl1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/config1.gif"))); // NOI18N
        ProcOrderLbl1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl1, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));
        ProcOrderLbl1.getAccessibleContext().setAccessibleName("ProcOrderLbl1");

        ProcOrderLbl2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/config2.gif"))); // NOI18N
        ProcOrderLbl2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl2, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/config3.gif"))); // NOI18N
        ProcOrderLbl3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl3, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/config4.gif"))); // NOI18N
        ProcOrderLbl4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl4, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/config5.gif"))); // NOI18N
        ProcOrderLbl5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl5, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/config6.gif"))); // NOI18N
        ProcOrderLbl6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl6, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        panelBackground10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel1.jpg"))); // NOI18N
        panelBackground10.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        panelBackground10.setFocusable(false);
        panel1.add(panelBackground10, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 1, 0, 490));

        lfMainPanFomatBox.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // Index order matters: the stored pan value is this list index, and changePanFormat
        // refuses index 8, the last entry, for mono channels.
        lfMainPanFomatBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Mono", "Stereo", "LCR", "LCRS", "5-Chan", "5.1", "Theta", "5.1 St", "MS Decode"}));
        lfMainPanFomatBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lfMainPanFomatBoxActionPerformed(evt);
            }
        });
        panel1.add(lfMainPanFomatBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 280, 100, 20));

        lfMTPanFomatBox.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        lfMTPanFomatBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Mono", "Stereo", "LCR", "LCRS", "5-Chan", "5.1", "Theta", "5.1 St", "MS Decode"}));
        lfMTPanFomatBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lfMTPanFomatBoxActionPerformed(evt);
            }
        });
        panel1.add(lfMTPanFomatBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 310, 100, 20));

        sfMainPanFomatBox.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        sfMainPanFomatBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Mono", "Stereo", "LCR", "LCRS", "5-Chan", "5.1", "Theta", "5.1 St", "MS Decode"}));
        // The item listener is empty; the action listener does the work.
        sfMainPanFomatBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                sfMainPanFomatBoxItemStateChanged(evt);
            }
        });
        sfMainPanFomatBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sfMainPanFomatBoxActionPerformed(evt);
            }
        });
        panel1.add(sfMainPanFomatBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 280, 100, 20));

        sfMTPanFomatBox.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        sfMTPanFomatBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Mono", "Stereo", "LCR", "LCRS", "5-Chan", "5.1", "Theta", "5.1 St", "MS Decode"}));
        sfMTPanFomatBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sfMTPanFomatBoxActionPerformed(evt);
            }
        });
        panel1.add(sfMTPanFomatBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 310, 100, 20));

        applyToRangeBtn.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        applyToRangeBtn.setText("Apply to range");
        applyToRangeBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyToRangeBtnActionPerformed(evt);
            }
        });
        panel1.add(applyToRangeBtn, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 60, 110, 20));

        applyToRangeBtnInc.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // The Inc toggle is hidden until apply-to-range is switched on.
        applyToRangeBtnInc.setLabel("Inc");
        applyToRangeBtnInc.setMargin(new java.awt.Insets(0, 0, 0, 0));
        applyToRangeBtnInc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyToRangeBtnIncActionPerformed(evt);
            }
        });
        panel1.add(applyToRangeBtnInc, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 380, 20, 20));

        lfFaderGroupCombo.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // Entry index equals lfMasterIs or sfMasterIs: 0 LF, 1 SF, 2 group.
        lfFaderGroupCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"LF", "SF", "G"}));
        lfFaderGroupCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lfFaderGroupComboActionPerformed(evt);
            }
        });
        panel1.add(lfFaderGroupCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(65, 312, -1, 20));

        sfFaderGroupCombo.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        sfFaderGroupCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"LF", "SF", "G"}));
        sfFaderGroupCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sfFaderGroupComboActionPerformed(evt);
            }
        });
        panel1.add(sfFaderGroupCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(673, 312, -1, 20));

        splitButton.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        splitButton.setLabel("Split");
        splitButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        splitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                splitButtonActionPerformed(evt);
            }
        });
        panel1.add(splitButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(413, 290, 50, 20));

        ProcOrderLbl7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configA1.gif"))); // NOI18N
        ProcOrderLbl7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl7, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configA2.gif"))); // NOI18N
        ProcOrderLbl8.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl8, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configA3.gif"))); // NOI18N
        ProcOrderLbl9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl9, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configA4.gif"))); // NOI18N
        ProcOrderLbl10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl10, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configA5.gif"))); // NOI18N
        ProcOrderLbl11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl11, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configA6.gif"))); // NOI18N
        ProcOrderLbl12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl12, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configB1.gif"))); // NOI18N
        ProcOrderLbl13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl13, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configB2.gif"))); // NOI18N
        ProcOrderLbl14.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl14, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configB3.gif"))); // NOI18N
        ProcOrderLbl15.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl15, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configB4.gif"))); // NOI18N
        ProcOrderLbl16.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl16, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configB5.gif"))); // NOI18N
        ProcOrderLbl17.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl17, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        ProcOrderLbl18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ProcOrderLbl18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/configB6.gif"))); // NOI18N
        ProcOrderLbl18.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        panel1.add(ProcOrderLbl18, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 260, 100, 85));

        // The button's text is set from the model by updateUI and is also the value the handler
        // reads.
        sampRteBtn.setFont(new java.awt.Font("Dialog", 0, 12)); // NOI18N
        sampRteBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sampRteBtnActionPerformed(evt);
            }
        });
        panel1.add(sampRteBtn, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 407, 80, 20));

        chanNumLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        chanNumLabel1.setText("1");
        chanNumLabel1.setAlignmentY(0.0F);
        chanNumLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        chanNumLabel1.setIconTextGap(0);
        panel1.add(chanNumLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 77, 40, 12));

        // Tab order is Main, Mix Matrix, Aux, Console.
        jTabbedPane1.addTab("Main", panel1);
        panel1.getAccessibleContext().setAccessibleParent(this);

        panel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        panel2.setMinimumSize(new java.awt.Dimension(740, 490));
        panel2.setPreferredSize(new java.awt.Dimension(740, 490));

        // The two compressor radios share one group; either handler stores 0 when the first is
        // selected.
        compressorButtonGroup.add(compressorRadio1);
        compressorRadio1.setOpaque(false);
        compressorRadio1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                compressorRadio1ActionPerformed(evt);
            }
        });
        panel2.add(compressorRadio1, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 93, 20, -1));

        compressorButtonGroup.add(compressorRadio2);
        compressorRadio2.setOpaque(false);
        compressorRadio2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                compressorRadio2ActionPerformed(evt);
            }
        });
        panel2.add(compressorRadio2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 133, 20, 20));

        panelBackground20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel2.jpg"))); // NOI18N
        panelBackground20.setRequestFocusEnabled(false);
        panel2.add(panelBackground20, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 0, 490));

        jComboBox2.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // The MT bus mode is the index into this list (0..4); writeMTBusMode and parseMTBusMode
        // use the names Classic, Sum, Split, ExtSF and ExtLF for the same numbers.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Classic", "Sum", "Split", "Ext. Aux SF", "Ext. Aux LF"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mtBusModeChanged(evt);
            }
        });
        panel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 250, 100, 20));

        jComboBox3.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // Index 0 is LF and 1 is SF, the channel's busMode.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"LF", "SF"}));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lfsfMTChanged(evt);
            }
        });
        panel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 280, 60, 20));

        mixTrimsBox.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        mixTrimsBox.setText("jFormattedTextField1");
        mixTrimsBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mixTrimsBoxActionPerformed(evt);
            }
        });
        panel2.add(mixTrimsBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(223, 460, 80, 20));

        mixModeBox.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // The mix mode is this index; updateChanProcOrder treats 1 and 2 as its pre case.
        mixModeBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Mix", "Rec", "Replay", "Rec+Mix"}));
        mixModeBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mixModeBoxActionPerformed(evt);
            }
        });
        panel2.add(mixModeBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 390, 100, 20));

        jTabbedPane1.addTab("Mix Matrix", panel2);

        panel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Each aux format pair shares a ButtonGroup. Both radios are set selected, so the later
        // one (Stereo) ends up chosen until updateAuxes applies the model.
        auxbuttonGroup1.add(AuxFormatLFMono1);
        AuxFormatLFMono1.setSelected(true);
        AuxFormatLFMono1.setOpaque(false);
        AuxFormatLFMono1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono1ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 130, 18, 18));

        auxbuttonGroup1.add(AuxFormatLFStereo1);
        AuxFormatLFStereo1.setSelected(true);
        AuxFormatLFStereo1.setOpaque(false);
        AuxFormatLFStereo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo1ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 130, 18, 18));

        auxbuttonGroup2.add(AuxFormatLFMono2);
        AuxFormatLFMono2.setSelected(true);
        AuxFormatLFMono2.setOpaque(false);
        AuxFormatLFMono2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono2ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono2, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 180, 18, 18));

        auxbuttonGroup2.add(AuxFormatLFStereo2);
        AuxFormatLFStereo2.setSelected(true);
        AuxFormatLFStereo2.setOpaque(false);
        AuxFormatLFStereo2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo2ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 180, 18, 18));

        auxbuttonGroup3.add(AuxFormatLFMono3);
        AuxFormatLFMono3.setSelected(true);
        AuxFormatLFMono3.setOpaque(false);
        AuxFormatLFMono3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono3ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono3, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 240, 18, 18));

        auxbuttonGroup3.add(AuxFormatLFStereo3);
        AuxFormatLFStereo3.setSelected(true);
        AuxFormatLFStereo3.setOpaque(false);
        AuxFormatLFStereo3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo3ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo3, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 240, 18, 18));

        auxbuttonGroup4.add(AuxFormatLFMono4);
        AuxFormatLFMono4.setSelected(true);
        AuxFormatLFMono4.setOpaque(false);
        AuxFormatLFMono4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono4ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 300, 18, 18));

        auxbuttonGroup4.add(AuxFormatLFStereo4);
        AuxFormatLFStereo4.setSelected(true);
        AuxFormatLFStereo4.setOpaque(false);
        AuxFormatLFStereo4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo4ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo4, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 300, 18, 18));

        auxbuttonGroup5.add(AuxFormatLFMono5);
        AuxFormatLFMono5.setSelected(true);
        AuxFormatLFMono5.setOpaque(false);
        AuxFormatLFMono5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono5ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 360, 18, 18));

        auxbuttonGroup5.add(AuxFormatLFStereo5);
        AuxFormatLFStereo5.setSelected(true);
        AuxFormatLFStereo5.setOpaque(false);
        AuxFormatLFStereo5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo5ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo5, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 360, 18, 18));

        auxbuttonGroup6.add(AuxFormatLFMono6);
        AuxFormatLFMono6.setSelected(true);
        AuxFormatLFMono6.setOpaque(false);
        AuxFormatLFMono6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono6ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono6, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 420, 18, 18));

        auxbuttonGroup6.add(AuxFormatLFStereo6);
        AuxFormatLFStereo6.setSelected(true);
        AuxFormatLFStereo6.setOpaque(false);
        AuxFormatLFStereo6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo6ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo6, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 420, 18, 18));

        // No and Yes headings above the mono and stereo columns.
        jLabel40.setText("No");
        jLabel40.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 100, 20, 20));

        jLabel42.setText("Yes");
        jLabel42.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 100, 30, 20));

        panelBackground30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel3.jpg"))); // NOI18N
        panel3.add(panelBackground30, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 0, 10));

        // Radio pairs 7..12 in the middle column map to ext aux pairs 0..5.
        auxbuttonGroup7.add(AuxFormatLFMono7);
        AuxFormatLFMono7.setSelected(true);
        AuxFormatLFMono7.setOpaque(false);
        AuxFormatLFMono7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono7ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono7, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 130, 18, 18));

        auxbuttonGroup7.add(AuxFormatLFStereo7);
        AuxFormatLFStereo7.setSelected(true);
        AuxFormatLFStereo7.setOpaque(false);
        AuxFormatLFStereo7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo7ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo7, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 130, 18, 18));

        auxbuttonGroup8.add(AuxFormatLFMono8);
        AuxFormatLFMono8.setSelected(true);
        AuxFormatLFMono8.setOpaque(false);
        AuxFormatLFMono8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono8ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono8, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 180, 18, 18));

        auxbuttonGroup8.add(AuxFormatLFStereo8);
        AuxFormatLFStereo8.setSelected(true);
        AuxFormatLFStereo8.setOpaque(false);
        AuxFormatLFStereo8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo8ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo8, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 180, 18, 18));

        auxbuttonGroup9.add(AuxFormatLFMono9);
        AuxFormatLFMono9.setSelected(true);
        AuxFormatLFMono9.setOpaque(false);
        AuxFormatLFMono9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono9ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono9, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 240, 18, 18));

        auxbuttonGroup9.add(AuxFormatLFStereo9);
        AuxFormatLFStereo9.setSelected(true);
        AuxFormatLFStereo9.setOpaque(false);
        AuxFormatLFStereo9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo9ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo9, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 240, 18, 18));

        auxbuttonGroup10.add(AuxFormatLFMono10);
        AuxFormatLFMono10.setSelected(true);
        AuxFormatLFMono10.setOpaque(false);
        AuxFormatLFMono10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono10ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono10, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 300, 18, 18));

        auxbuttonGroup10.add(AuxFormatLFStereo10);
        AuxFormatLFStereo10.setSelected(true);
        AuxFormatLFStereo10.setOpaque(false);
        AuxFormatLFStereo10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo10ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo10, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 300, 18, 18));

        auxbuttonGroup11.add(AuxFormatLFMono11);
        AuxFormatLFMono11.setSelected(true);
        AuxFormatLFMono11.setOpaque(false);
        AuxFormatLFMono11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono11ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono11, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 360, 18, 18));

        auxbuttonGroup11.add(AuxFormatLFStereo11);
        AuxFormatLFStereo11.setSelected(true);
        AuxFormatLFStereo11.setOpaque(false);
        AuxFormatLFStereo11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo11ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo11, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 360, 18, 18));

        auxbuttonGroup12.add(AuxFormatLFMono12);
        AuxFormatLFMono12.setSelected(true);
        AuxFormatLFMono12.setOpaque(false);
        AuxFormatLFMono12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono12ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono12, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 420, 18, 18));

        auxbuttonGroup12.add(AuxFormatLFStereo12);
        AuxFormatLFStereo12.setSelected(true);
        AuxFormatLFStereo12.setOpaque(false);
        AuxFormatLFStereo12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo12ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo12, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 420, 18, 18));

        jLabel41.setText("No");
        jLabel41.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 100, 20, 20));

        jLabel43.setText("Yes");
        jLabel43.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 100, 30, 20));

        auxbuttonGroup13.add(AuxFormatLFMono13);
        AuxFormatLFMono13.setSelected(true);
        AuxFormatLFMono13.setOpaque(false);
        AuxFormatLFMono13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono13ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono13, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 130, 18, 18));

        auxbuttonGroup13.add(AuxFormatLFStereo13);
        AuxFormatLFStereo13.setSelected(true);
        AuxFormatLFStereo13.setOpaque(false);
        AuxFormatLFStereo13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo13ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo13, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 130, 18, 18));

        auxbuttonGroup14.add(AuxFormatLFMono14);
        AuxFormatLFMono14.setSelected(true);
        AuxFormatLFMono14.setOpaque(false);
        AuxFormatLFMono14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono14ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono14, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 180, 18, 18));

        auxbuttonGroup14.add(AuxFormatLFStereo14);
        AuxFormatLFStereo14.setSelected(true);
        AuxFormatLFStereo14.setOpaque(false);
        AuxFormatLFStereo14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo14ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo14, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 180, 18, 18));

        auxbuttonGroup15.add(AuxFormatLFMono15);
        AuxFormatLFMono15.setSelected(true);
        AuxFormatLFMono15.setOpaque(false);
        AuxFormatLFMono15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono15ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono15, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 240, 18, 18));

        auxbuttonGroup15.add(AuxFormatLFStereo15);
        AuxFormatLFStereo15.setSelected(true);
        AuxFormatLFStereo15.setOpaque(false);
        AuxFormatLFStereo15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo15ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo15, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 240, 18, 18));

        auxbuttonGroup16.add(AuxFormatLFMono16);
        AuxFormatLFMono16.setSelected(true);
        AuxFormatLFMono16.setOpaque(false);
        AuxFormatLFMono16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono16ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono16, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 300, 18, 18));

        auxbuttonGroup16.add(AuxFormatLFStereo16);
        AuxFormatLFStereo16.setSelected(true);
        AuxFormatLFStereo16.setOpaque(false);
        AuxFormatLFStereo16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo16ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo16, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 300, 18, 18));

        auxbuttonGroup17.add(AuxFormatLFMono17);
        AuxFormatLFMono17.setSelected(true);
        AuxFormatLFMono17.setOpaque(false);
        AuxFormatLFMono17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono17ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono17, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 360, 18, 18));

        auxbuttonGroup17.add(AuxFormatLFStereo17);
        AuxFormatLFStereo17.setSelected(true);
        AuxFormatLFStereo17.setOpaque(false);
        AuxFormatLFStereo17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo17ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo17, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 360, 18, 18));

        auxbuttonGroup18.add(AuxFormatLFMono18);
        AuxFormatLFMono18.setSelected(true);
        AuxFormatLFMono18.setOpaque(false);
        AuxFormatLFMono18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFMono18ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFMono18, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 420, 18, 18));

        auxbuttonGroup18.add(AuxFormatLFStereo18);
        AuxFormatLFStereo18.setSelected(true);
        AuxFormatLFStereo18.setOpaque(false);
        AuxFormatLFStereo18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AuxFormatLFStereo18ActionPerformed(evt);
            }
        });
        panel3.add(AuxFormatLFStereo18, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 420, 18, 18));

        jLabel44.setText("No");
        jLabel44.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 100, 20, 20));

        jLabel45.setText("Yes");
        jLabel45.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 100, 30, 20));

        jTabbedPane1.addTab("Aux", panel3);

        panel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        dspsBox.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // Entries 1..8; the handler adds one to the selected index.
        dspsBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8"}));
        dspsBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dspsBoxActionPerformed(evt);
            }
        });
        panel4.add(dspsBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 87, 40, 20));

        numChannelsLabel.setText("jLabel2");
        panel4.add(numChannelsLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 90, 80, -1));

        baysBox.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
        // Entries 1..16, one per bay slot the console supports.
        baysBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"}));
        baysBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                baysBoxActionPerformed(evt);
            }
        });
        panel4.add(baysBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(658, 87, 40, 20));

        jTabbedPane1.addTab("Console", panel4);

        // The tabbed pane fills the content pane at a fixed size; the frame is not resizable.
        getContentPane().add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 4, 744, 517));

        jMenu1.setLabel("FILE");
        jMenu1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenu1ActionPerformed(evt);
            }
        });

        // Load, Save and Clear act on the whole setup, not on the current channel.
        jMenuItem1.setText("Load");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OnFileLoad(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuItem2.setText("Save");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OnFileSave(evt);
            }
        });
        jMenu1.add(jMenuItem2);

        jMenuItem3.setText("Clear");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem3);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        // pack sizes the frame to the absolute constraints above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Stores the name typed for the current channel, cut to at most 8 characters; for example
     * "Overheads L" becomes "Overhead".
     */
    private void m_ChanNameBoxActionPerformed(ActionEvent e) {

	    String name = m_ChanNameBox.getText();
        if ( name.length() > 8 ){
            name = name.substring(0, 8);
            m_ChanNameBox.setText(name);
        }
        // Reads the box again after truncation, so the model always holds what is displayed.
        sprdsheet.chanEl[m_nCurrentChannel].channelName = m_ChanNameBox.getText();
	}

    /**
     * Changes the type of a channel's SF master. It refuses an unchanged type, and refuses SF type
     * when the channel already names itself as master.
     */
    private boolean sfChangeGroupType( int j, int gType ){

        if ( sprdsheet.chanEl[j].faderGrouping.sfMasterIs == gType ){
            return false;
        } else {
            if ( ( j + 1 == sprdsheet.chanEl[j].faderGrouping.sfMaster ) && ( gType == 1 ) ){
                return false;
            } else {
                sprdsheet.chanEl[j].faderGrouping.sfMasterIs = gType;
                // Group masters only go up to 32, so switching to group type lowers a larger
                // master number to 32.
                if ( (gType == 2) && ( sprdsheet.chanEl[j].faderGrouping.sfMaster > 32 ) ){
                    sprdsheet.chanEl[j].faderGrouping.sfMaster = 32;
                }
                if     ( (gType == 2) && j == 32 ) {
                    sprdsheet.chanEl[j].faderGrouping.sfMaster = 31;
                }
                return true;
            }
        }
    }

	/**
	 * Handles the SF group-type combo. If choosing SF would make the channel its own master, the
	 * combo is put back to the stored type, which fires this handler again with no change.
	 */
	private void sfFaderGroupComboActionPerformed(ActionEvent e) {


		int gType = sfFaderGroupCombo.getSelectedIndex();
        boolean dis = ( m_nCurrentChannel + 1 == sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMaster );
                        dis = ( dis && ( gType == 1 ) );
        if (dis){
            sfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs);
        } else {
            // The range is updated only when the current channel changed, then the grouping
            // controls are refreshed once.
            if ( sfChangeGroupType ( m_nCurrentChannel, gType ) ){

                if( m_bApplyToRange == true ){
                    for( int j=m_nFrom; j<=m_nTo; j++){
                        sfChangeGroupType ( j, gType );
                    }
                }
                UpdateGrouping();
            }
        }
	}

	/**
	 * Clear: resets the whole store to defaults and rebuilds console, combos and widgets from it.
	 */
	private void jMenuItem3ActionPerformed(ActionEvent e) {

        sprdsheet.resetData();
        // Rebuilds the layout from the reset centre element (2 DSPs, 48k, 4 bays, all banking) and
        // re-runs chanChanged.
        updateConsole();
        // Setting the MT mode combo fires mtBusModeChanged, which writes the same reset value and
        // updates the bus display.
        jComboBox2.setSelectedIndex(sprdsheet.centEl.mtBusMode);
        updateUI();
	}

	/**
	 * Flips range-increment mode; only MT bus clicks use it.
	 */
	private void applyToRangeBtnIncActionPerformed(ActionEvent e) {

		m_bApplyInc = !m_bApplyInc;
	}

	private void sfMainPanFomatBoxItemStateChanged(ItemEvent e) {

	}

	/**
	 * Turning apply-to-range off also clears and hides Inc, so increment mode can only be on while
	 * range mode is on.
	 */
	private void applyToRangeBtnActionPerformed(ActionEvent e) {

		m_bApplyToRange = !m_bApplyToRange;
        applyToRangeBtnInc.setVisible(m_bApplyToRange);
        if  (!m_bApplyToRange) {
            applyToRangeBtnInc.setSelected(false);
            m_bApplyInc = false;
        }
	}

/**
 * Sets one of a channel's four pan formats. nwho selects it: 1 SF MT, 2 SF main, 3 LF MT, 4 LF
 * main. It returns false if the value is unchanged or refused.
 */
private boolean changePanFormat( int j, int format, int nwho ){

    // Format 8 (the last entry in the pan lists) is refused for mono channels; the matching combo
    // is put back to the stored value, which re-fires its handler with an equal value that changes
    // nothing.
    boolean MonoIsStereo = sprdsheet.chanEl[j].format.equals(MONO) && format == 8;
    switch(nwho) {
        case 1:
        if(  sprdsheet.chanEl[j].sfMTPan  == format )
            return false;
        if( MonoIsStereo ){
            sfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].sfMTPan);
            return false;
        }
        sprdsheet.chanEl[j].sfMTPan = format;
        break;
        case 2:
        if(  sprdsheet.chanEl[j].sfMainPan  == format )
        return false;
        if( MonoIsStereo ){
            sfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].sfMainPan);
            return false;
        }
        sprdsheet.chanEl[j].sfMainPan = format;
        break;
        case 3:
        if(  sprdsheet.chanEl[j].lfMTPan  == format )
        return false;
        if( MonoIsStereo ){
            lfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].lfMTPan);
            return false;
        }
        sprdsheet.chanEl[j].lfMTPan = format;
        break;
        case 4:
        if(  sprdsheet.chanEl[j].lfMainPan  == format )
        return false;
        if( MonoIsStereo ){
            lfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[j].lfMainPan);
            return false;
        }
        sprdsheet.chanEl[j].lfMainPan = format;
        break;
    }

    return true;
}

	/**
	 * The four pan handlers below share the same shape and differ only in the combo they read and
	 * the nwho code they pass.
	 */
	private void sfMTPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = sfMTPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 1 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 1 );
            }
        }
	}

	/**
	 * SF main pan, nwho 2.
	 */
	private void sfMainPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = sfMainPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 2 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 2 );
            }
        }
	}

	/**
	 * LF MT pan, nwho 3.
	 */
	private void lfMTPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = lfMTPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 3 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 3 );
            }
        }
	}

	/**
	 * LF main pan, nwho 4.
	 */
	private void lfMainPanFomatBoxActionPerformed(ActionEvent e) {

		int selection = lfMainPanFomatBox.getSelectedIndex();
        if ( changePanFormat( m_nCurrentChannel, selection, 4 ) ){
            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++)
                    changePanFormat( j, selection, 4 );
            }
        }
	}

	/**
	 * Mouse clicks on the range-start spinner are only written to standard output.
	 */
	private void chanRangeFromMouseClicked(MouseEvent e) {

		Integer channel = (Integer) chanRangeFrom.getValue();

		System.out.println("system out" + channel);
	}

	private void formWindowIconified(WindowEvent e) {


	}

	/**
	 * Either compressor radio stores 0 when the first radio is selected and 1 otherwise, so both
	 * handlers give the same result.
	 */
	private void compressorRadio2ActionPerformed(ActionEvent e) {

		if( compressorRadio1.isSelected() ){
            sprdsheet.centEl.compressor = 0;
        } else {
            sprdsheet.centEl.compressor = 1;
        }
	}

	private void compressorRadio1ActionPerformed(ActionEvent e) {

		if( compressorRadio1.isSelected() ){
            sprdsheet.centEl.compressor = 0;
        } else {
            sprdsheet.centEl.compressor = 1;
        }
	}

	/**
	 * Switches a channel's SF grouping on or off. mast is -1 for off, 1 for on, or 2 for channel 1
	 * turning on. Turning on keeps an existing master above 1; otherwise the master becomes mast
	 * with SF type.
	 */
	private boolean sfGroupOnOff( int j, int mast ) {


        int master = sprdsheet.chanEl[j].faderGrouping.sfMaster;

        // When the channel already has a master above 1 and the request is to turn on, master is
        // replaced by mast so the equality test below returns false and the existing master is
        // kept.
        if( master > 1 && mast > 0 )
            master = mast;
        if  ( master == mast )
            return false;

        // A channel cannot follow itself. Channel index 0 with mast 1 would, which is why the
        // caller passes 2 for that channel.
        if (j + 1  == mast  )
            return false;
        sprdsheet.chanEl[j].faderGrouping.sfMaster = mast;
        // Turning off also writes type 1; the master value -1 is what marks grouping as off.
        sprdsheet.chanEl[j].faderGrouping.sfMasterIs = 1;
           return true;
	}

	/**
	 * The toggle's state becomes 1 (on) or -1 (off). Example: turning on channel 4 with no master
	 * makes it follow channel 1 as an SF master.
	 */
	private void sfFaderGroupBtnActionPerformed(ActionEvent e) {


	    int groupType      = sfFaderGroupBtn.isSelected() ? 1 : -1;

        /* the first channel cannot follow itself, so it follows channel 2 */
        if( m_nCurrentChannel == 0 && groupType == 1 )
            groupType = 2;

        // On a change the range gets the same request and UpdateGrouping shows or hides the master
        // spinner and type combo.
        if( sfGroupOnOff( m_nCurrentChannel, groupType ) ){

            if( m_bApplyToRange == true ){
                for( int j=m_nFrom; j<=m_nTo; j++){
                    sfGroupOnOff( j, groupType );
                 }
            }
            UpdateGrouping();
        }
	}

	/**
	 * LF counterpart of sfGroupOnOff; the rules are the same but a new master is stored with LF
	 * type 0.
	 */
	private boolean lfGroupOnOff( int j, int mast ) {



        int master = sprdsheet.chanEl[j].faderGrouping.lfMaster;

        if( master > 1 && mast > 0 )
            master = mast;
        if  ( master == mast )
            return false;

        if (j + 1  == mast  )
            return false;
        sprdsheet.chanEl[j].faderGrouping.lfMaster = mast;
        sprdsheet.chanEl[j].faderGrouping.lfMasterIs = 0;
           return true;

	}

	/**
	 * LF grouping button. It also works while a group element is selected, so the range is then
	 * shifted into the group indices 128..159.
	 */
	private void lfFaderGroupBtnActionPerformed(ActionEvent e) {


	    int groupType      = lfFaderGroupBtn.isSelected() ? 1 : -1;

        /* the first channel cannot follow itself, so it follows channel 2 */
        if( m_nCurrentChannel == 0 && groupType == 1 )
            groupType = 2;

        int from = m_nFrom;
        int to = m_nTo;

        if( m_bInGroup ) {
            from += 128;
            to   += 128;
        }

        // The current element is changed first; only if that changed does the range follow.
        if( lfGroupOnOff( m_nCurrentChannel, groupType ) ){

            if( m_bApplyToRange == true ){
                for( int j=from; j<=to; j++){
                    lfGroupOnOff( j, groupType );

                 }
            }
            UpdateGrouping();
        }
	}

    /**
     * Changes the number of physical bays (combo index plus one) and rebuilds the layout.
     */
    private void baysBoxActionPerformed(ActionEvent e) {

		int j = baysBox.getSelectedIndex();
        j++;
        if( j != sprdsheet.centEl.numPhysBays ) {
            sprdsheet.centEl.numPhysBays = j;

            // setNumPhysBays resets every bay, so any banking flags set by hand return to true
            // here.
            cons.setNumPhysBays ( sprdsheet.centEl.numPhysBays );



            cons.configureDesk();
            refreshConsolePageUI();
            // New bays mean new swap partners, so stereo formats are re-applied and the current
            // channel's control state re-checked.
            reAllocateStereo();
            chanChanged( m_nCurrentChannel, false );
        }
	}

	/**
	 * Example: 96_000 with 3 DSPs gives 16*3 = 48 channels; 48_000 with 8 DSPs gives 256, capped
	 * at 128.
	 */
	private void CalculateMaxChannels() {
        /* 32 channels per DSP at 44.1k/48k, 16 at the higher rates, at most 128 */
        int ch = ( ( sprdsheet.centEl.sampleRate.equals(_48_000) || sprdsheet.centEl.sampleRate.equals(_44_100) ) ? 32 : 16 );
        ch *= sprdsheet.centEl.numDSPs;
        if ( ch > 128 ) ch = 128;
        m_nMaxChans = ch;
        // numChannelsLabel must exist, so this cannot run before initComponents.
        numChannelsLabel.setText(""+ m_nMaxChans);

        System.out.println("Max chans: " +m_nMaxChans);
	}

	/**
	 * Changes the DSP count (combo index plus one). The channel limit and console are recomputed,
	 * and bays reset to their default banking.
	 */
	private void dspsBoxActionPerformed(ActionEvent e) {


		int j = dspsBox.getSelectedIndex();

        j++;
        if( j != sprdsheet.centEl.numDSPs ) {
            sprdsheet.centEl.numDSPs = j;
            CalculateMaxChannels();

            cons.setChans ( m_nMaxChans );
            // setChans must come before configureDesk, which lays out exactly m_nMaxChans
            // channels.
            cons.setNumPhysBays ( sprdsheet.centEl.numPhysBays );
            cons.configureDesk();
            refreshConsolePageUI();
            reAllocateStereo();
            chanChanged( m_nCurrentChannel, false );

        }
	}

	/**
	 * Steps the sample rate to the next label and rebuilds everything that depends on the channel
	 * count.
	 */
	private void sampRteBtnActionPerformed(ActionEvent e) {


        // The current button text decides the next rate. Any text other than the first three
        // labels, including 88_200, leads back to 48_000.
        String commandLabel = sampRteBtn.getText();
        // step to the next sample rate
        if (commandLabel.equals(_48_000)) {
            sprdsheet.centEl.sampleRate = _96_000;
        } else if (commandLabel.equals(_96_000)) {
            sprdsheet.centEl.sampleRate = _44_100;
        } else if (commandLabel.equals(_44_100)) {
            sprdsheet.centEl.sampleRate = _88_200;
        } else {
            sprdsheet.centEl.sampleRate = _48_000;
        }

        sampRteBtn.setText(sprdsheet.centEl.sampleRate);

        // A rate change can halve or double the channel count, so the console is rebuilt and the
        // current channel re-checked as for a DSP change.
        CalculateMaxChannels();
        cons.setChans ( m_nMaxChans );
            cons.setNumPhysBays ( sprdsheet.centEl.numPhysBays );
        cons.configureDesk();
        refreshConsolePageUI();
        reAllocateStereo();
        chanChanged( m_nCurrentChannel, false );
	}

    /**
     * Aux-tab radio pairs 7..18 call extAuxFormatChanged with the first ext aux of their pair, (n
     * - 7) * 2; pair 18 is ext aux 22 and 23.
     */
    private void AuxFormatLFStereo18ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(22, true);
	}

    private void AuxFormatLFMono18ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(22, false);
	}

	private void AuxFormatLFStereo17ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(20, true);
	}

	private void AuxFormatLFMono17ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(20, false);
	}

	private void AuxFormatLFStereo16ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(18, true);
	}

	private void AuxFormatLFMono16ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(18, false);
	}

	private void AuxFormatLFStereo15ActionPerformed(ActionEvent e) {
		extAuxFormatChanged(16, true);
	}

	private void AuxFormatLFMono15ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(16, false);
	}

	private void AuxFormatLFStereo14ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(14, true);
	}

	private void AuxFormatLFMono14ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(14, false);
	}


	private void AuxFormatLFStereo13ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(12, true);
	}


	private void AuxFormatLFStereo12ActionPerformed(ActionEvent e) {


		extAuxFormatChanged(10, true);
	}

	private void AuxFormatLFMono12ActionPerformed(ActionEvent e) {


		extAuxFormatChanged(10, false);
	}

	private void AuxFormatLFStereo11ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(8, true);
	}

	private void AuxFormatLFMono11ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(8, false);
	}


	private void AuxFormatLFStereo10ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(6, true);
	}

	private void AuxFormatLFMono10ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(6, false);
	}

	private void AuxFormatLFStereo9ActionPerformed(ActionEvent e) {
		extAuxFormatChanged(4, true);
	}

	private void AuxFormatLFMono9ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(4, false);
	}

	private void AuxFormatLFStereo8ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(2, true);
	}

	private void AuxFormatLFMono13ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(12, false);
	}


	private void AuxFormatLFMono8ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(2, false);
	}

	private void AuxFormatLFStereo7ActionPerformed(ActionEvent e) {

		extAuxFormatChanged(0, true);
	}

	private void AuxFormatLFMono7ActionPerformed(ActionEvent e) {

        extAuxFormatChanged(0, false);
	}

	/**
	 * Commits a typed trim for the selected trim-row button, clamped to -20..+20. The box is
	 * enabled only after a trim-row button is selected, which keeps m_nSelectedMatrix at 72 or
	 * above here.
	 */
	private void mixTrimsBoxActionPerformed(ActionEvent e) {


		// getValue returns the committed value as a Number, since the box was given a Float in
		// initMyComponents.
		float gain = ((Number) mixTrimsBox.getValue()).floatValue();


        System.out.println("mixTrimsBoxActionPerformed");
        // Out-of-range input is pulled back to the limit and the box shows the clamped value; for
        // example 25 is stored and shown as 20.0.
        if ( gain > 20.0F ) {
            gain = 20.0F;
            mixTrimsBox.setText(Float.toString(gain));
        } else if ( gain < -20.0F ) {
            gain = -20.0F;
            mixTrimsBox.setText(Float.toString(gain));
        }

        // Trim rows start at button 72, so button 80 stores into mixTrims[8].
        int j = m_nSelectedMatrix - 72;
        sprdsheet.centEl.mixTrims[j] = gain;
        mixMatrix[m_nSelectedMatrix].setText(Float.toString(gain));
	}

    /**
     * Stores the mix mode if it changed and refreshes the processing-order picture, whose pre/post
     * choice depends on it.
     */
    private void mixModeBoxActionPerformed(ActionEvent e) {

		int k = mixModeBox.getSelectedIndex();

        // updateMixMode sets this same combo, which re-fires the handler; this check ends that
        // second call.
        if (sprdsheet.centEl.mixMode == k)
            return;
        sprdsheet.centEl.mixMode = k;
        updateMixMode();
        updateChanProcOrder();
	}

	/**
	 * Sets a channel's split flag and returns whether it changed.
	 */
	private boolean changeSplit( int j, boolean split ){
	    if ( split == sprdsheet.chanEl[j].split)
            return false;
        sprdsheet.chanEl[j].split = split;
        return true;
    }

	/**
	 * Applies the split toggle to the current channel and, if it changed and range mode is on, to
	 * the range.
	 */
	private void splitButtonActionPerformed(ActionEvent e) {


        boolean split = splitButton.isSelected() ;

        if ( !changeSplit ( m_nCurrentChannel, split ) )
            return;
        // The picture is redrawn before the range loop, which only affects other channels' models.
        updateChanProcOrder();
        if( !m_bApplyToRange )
            return;
        for( int j=m_nFrom; j<=m_nTo; j++ )
            changeSplit ( j, split );
	}

    /**
     * Handles the LF group-type combo. Choosing a type that would make the element its own master
     * restores the stored type. For group elements the self case is type 2 and the range is
     * shifted by 128.
     */
    private void lfFaderGroupComboActionPerformed( ActionEvent e) {

        int gType = lfFaderGroupCombo.getSelectedIndex();
        int from = m_nFrom;
        int to = m_nTo;
        boolean dis;
        if ( m_bInGroup ) {
            from += 128;
            to  += 128;
            dis = ( m_nCurrentChannel + 1 == sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster + 128 );
            dis = ( ( dis ) && ( gType == 2 ) );
        } else {
            // For channels the self case is an LF-type master equal to the channel's own number.
            dis = ( m_nCurrentChannel + 1 == sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster );
            dis = ( ( dis ) && ( gType == 0 ) );
        }

        // Restoring the combo re-fires this handler with the stored type, which lfChangeGroupType
        // treats as no change.
        if ( ( dis ) ){
            lfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs);
        } else {
            if ( lfChangeGroupType ( m_nCurrentChannel, gType ) ){

                if( m_bApplyToRange == true ){
                    for( int j=from; j<=to; j++){
                        lfChangeGroupType ( j, gType );
                    }
                }
                UpdateGrouping();
            }
        }
    }

    /**
     * Changes an element's LF master type. It refuses an unchanged type and the self-master case
     * for the current mode, and lowers the master to 32 when switching to group type.
     */
    private boolean lfChangeGroupType( int j, int gType ){

        if ( sprdsheet.chanEl[j].faderGrouping.lfMasterIs == gType ){
            return false;
        } else {
            // Group masters are stored without the 128 offset, so the self test adds it back while
            // a group element is selected.
            int off = ( ( m_bInGroup ) ? 128 : 0 );

            boolean dis;
            boolean disType = ( ( m_bInGroup ) ? ( gType == 2 ) : ( gType == 0 ) );
            dis = (  j + 1 == sprdsheet.chanEl[j].faderGrouping.lfMaster+off );
            dis = dis && disType;

            if ( ( dis ) ){
                return false;
            } else {
                sprdsheet.chanEl[j].faderGrouping.lfMasterIs = gType;
                // Group numbers run 1..32, so a channel master of 33..128 becomes 32.
                if ( (gType == 2) && ( sprdsheet.chanEl[j].faderGrouping.lfMaster > 32 ) ){
                    sprdsheet.chanEl[j].faderGrouping.lfMaster = 32;
                }
                return true;
            }
        }
    }

    /**
     * Shows the current element's LF and SF grouping. A master of -1 hides that side's spinner and
     * combo and clears its toggle. Otherwise it selects the type, installs the 1..32 or 1..128
     * model and sets the master value.
     */
    private void UpdateGrouping() {
        // -1 is the fader_grouping marker for no master.
        if (sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster == -1) {
            lfFaderGrouper.setVisible(false);
            lfFaderGroupCombo.setVisible(false);
            if (lfFaderGroupBtn.isSelected()) {
                lfFaderGroupBtn.setSelected(false);
            }
        } else {
            if (lfFaderGroupBtn.isSelected() == false) {
                lfFaderGroupBtn.setSelected(true);
            }
            lfFaderGrouper.setVisible(true);
            lfFaderGroupCombo.setVisible(true);
            lfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs);
            Integer x = Integer.valueOf(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMaster);
            // Group-type masters use the 32-value model, channel masters the 128-value model.
            if (sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs == 2) {
                lfFaderGrouper.setModel(numberModel32lf);
            } else {
                lfFaderGrouper.setModel(numberModel128lf);
            }


            // Setting the value can fire lfFaderGrouperChanged; the master is already stored, so
            // changeLFFaderGroup reports no change.
            lfFaderGrouper.setValue(x);
        }

        if (sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMaster == -1) {
            sfFaderGrouper.setVisible(false);
            sfFaderGroupCombo.setVisible(false);
            if (sfFaderGroupBtn.isSelected()) {
                sfFaderGroupBtn.setSelected(false);
            }
        } else {
            if (sfFaderGroupBtn.isSelected() == false) {
                sfFaderGroupBtn.setSelected(true);
            }
            sfFaderGrouper.setVisible(true);
            sfFaderGroupCombo.setVisible(true);
            sfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs);
            Integer x = Integer.valueOf(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMaster);
            if (sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs == 2) {
                sfFaderGrouper.setModel(numberModel32sf);
            } else {
                sfFaderGrouper.setModel(numberModel128sf);
            }

            sfFaderGrouper.setValue(x);
        }


        // The type combos are set again at the end, including for sides with no master; their
        // handlers then see the stored type and change nothing.
        lfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs);
        sfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs);

    }

    private void jMenu1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Sets a channel and its swap partner to stereo or mono. It returns false when the format is
     * already as asked, or when canSetStereo refuses because the channel is not top-layer or has
     * no partner.
     */
    private boolean setStereo(int nChan, boolean bStereo) {
        boolean bPrevStereo;
        String strStereo;
        if (sprdsheet.chanEl[nChan].format.equals(STEREO)) {
            bPrevStereo = true;
        } else {
            bPrevStereo = false;
        }
        if (bStereo) {
            strStereo = STEREO;
        } else {
            strStereo = MONO;
        }

        // Comparing with the previous format keeps a no-op from touching the partner.
        if (bPrevStereo == bStereo) {
            return false;
        }

        if (canSetStereo(nChan) == false) {
            return false;
        }

        // apply the new format to the channel and its swap partner
        sprdsheet.chanEl[nChan].format = strStereo;
        // Both halves of the pair get the same format. Example: with 64 channels on 4 banking
        // bays, channel 1's partner is 33, so making 1 stereo also marks 33.
        sprdsheet.chanEl[cons.chans[nChan].swapper].format = strStereo;
        return true;
    }

    /**
     * Handles the mono/stereo toggle. If the change is refused the toggle is flipped back, so the
     * button always matches the stored format.
     */
    private void monoStereoBtnActionPerformed(java.awt.event.ActionEvent evt) {
        boolean bStereo = monoStereoBtn.isSelected();
        if (setStereo(m_nCurrentChannel, bStereo)) {

            if (bStereo) {
                monoStereoBtn.setText("Stereo");
            } else {
                monoStereoBtn.setText("Mono");
            }

            // Forced refresh, because the new format can change whether the partner channel is
            // stereo-blocked.
            this.chanChanged(m_nCurrentChannel, true);

            // Range channels are changed after the refresh; each still goes through canSetStereo,
            // so bottom-layer channels in the range stay as they are.
            if (m_bApplyToRange) {
                for (int nChan = m_nFrom; nChan <= m_nTo; nChan++) {
                    setStereo(nChan, bStereo);
                }
            }
        } else {
            // Undoes the user's click by inverting the toggle's current state.
            monoStereoBtn.setSelected(!monoStereoBtn.isSelected());
        }
    }

    /**
     * Advances the current channel's processing order through 0..5 and wraps back to 0, then
     * copies it to the range if enabled.
     */
    private void btnProcOrderPressed(ActionEvent evt) {
        sprdsheet.chanEl[m_nCurrentChannel].processOrder++;
        if (sprdsheet.chanEl[m_nCurrentChannel].processOrder == 6) {
            sprdsheet.chanEl[m_nCurrentChannel].processOrder = 0;
        }

        // The loop runs whenever the range is set, but writes only while apply-to-range is on.
        for (int nChan = m_nFrom; nChan <= m_nTo; nChan++) {


            if (m_bApplyToRange) {
                sprdsheet.chanEl[nChan].processOrder = sprdsheet.chanEl[m_nCurrentChannel].processOrder;
            }
        }
        updateChanProcOrder();
    }

    /**
     * Stores the current channel's LF/SF bus mode from jComboBox3 and recolours the MT bus
     * buttons; the mode only matters in Classic MT mode.
     */
    private void lfsfMTChanged(ActionEvent evt) {
        int busMode;

        busMode = jComboBox3.getSelectedIndex();
        if (busMode != sprdsheet.chanEl[m_nCurrentChannel].busMode) {
            sprdsheet.chanEl[m_nCurrentChannel].busMode = busMode;
            updateBusMode();
        }
    }

    /**
     * Asks for a file and writes the whole store to it with the extension forced to .ols. A
     * failure to open the file shows a message; the stream is closed either way.
     */
    private void OnFileSave(ActionEvent evt) {
        File fil = null;
        PrintStream pstrm = null;
        // Bay banking lives in the console object, so it is copied into the store before writing.
        consToFileSwapping(); // copy console data to the file store, including swapping

        JFileChooser chooser = new JFileChooser();

        chooser.addChoosableFileFilter(new myFilter());
        // Only the custom filter is offered; directories are selectable too.
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);



        int returnVal = chooser.showSaveDialog(Mainframe.this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            String fileName = chooser.getSelectedFile().getAbsolutePath();
            String newName;

            // The extension is judged on the file name alone. "mix" becomes "mix.ols" and
            // "mix.txt" becomes "mix.ols" because the last dot in the full path is the same one.
            if (chooser.getSelectedFile().getName().lastIndexOf(".") == -1) {
                newName = fileName + ".ols";
            } else {
                newName = fileName.substring(0, fileName.lastIndexOf(".")) + ".ols";
            }
            fil = new File(newName);
            try {
                // Opening a FileOutputStream can throw a FileNotFoundException, an IOException,
                // which the catch below reports.
                pstrm = new PrintStream(new BufferedOutputStream(new FileOutputStream(fil)));
                sprdsheet.saveFile(pstrm);


            } catch (IOException iere) {
                System.out.println("Caught IO exception " + iere.getMessage());
                JOptionPane.showMessageDialog(Mainframe.this, "Could not save " + newName);
            } finally {
                // Closing the PrintStream also flushes the buffered data to the file.
                if (pstrm != null) {
                    pstrm.close();
                } else {
                    System.out.println("pstrm was NOT open");
                }
            }
        }
    }

    /**
     * Asks for a file, loads it into the store and rebuilds the console and widgets; a failed load
     * shows a message naming the file.
     */
    private void OnFileLoad(ActionEvent evt) {
        File fil = null;
        FileInputStream fstrm = null;
        boolean loaded = false;
        JFileChooser chooser = new JFileChooser();


        chooser.addChoosableFileFilter(new myFilter());
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        int returnVal = chooser.showOpenDialog(Mainframe.this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            fil = chooser.getSelectedFile();
            try {
                fstrm = new FileInputStream(fil);
                // loadFile returns false on any parse problem; it also refreshes the widgets
                // itself in its finally block.
                loaded = sprdsheet.loadFile(fstrm);
                fstrm.close();
            } catch (IOException iere) {
                System.out.println("File open error " + iere.getMessage());
            }

            // Runs even after a failed load, so the window always reflects whatever the store now
            // holds.
            updateConsole();
            if (!loaded)
                JOptionPane.showMessageDialog(Mainframe.this, "Could not load " + fil.getName());

        }

    }

    /**
     * Rebuilds the console from the store in a fixed order. Channel limit first, then bays, which
     * resets banking, then loaded banking, then the layout, labels, stereo pairing and finally the
     * current channel.
     */
    private void updateConsole() {
        CalculateMaxChannels();
        cons.setChans(m_nMaxChans);
        cons.setNumPhysBays(sprdsheet.centEl.numPhysBays);

        // Must follow setNumPhysBays; otherwise its reset would set every bay's banking back to
        // true.
        fileToConsSwapping(); // copy data from the file store to the console, including swapping

        cons.configureDesk();
        refreshConsolePageUI();
        // Swap partners may have changed, so stored stereo formats are re-applied against the new
        // pairs.
        reAllocateStereo();

        // chanChanged ends with updateUI, so every widget is refreshed as well.
        chanChanged(m_nCurrentChannel, false);
    }

    /**
     * Shows the one processing-order picture that matches the current channel's order, its split
     * flag and whether the mix mode counts as pre (Rec or Replay).
     */
    private void updateChanProcOrder() {
        boolean bPre;
        if (sprdsheet.centEl.mixMode == 1 || sprdsheet.centEl.mixMode == 2) {
            bPre = true;
        } else {
            bPre = false;

        }

        // turn off all process order labels
        ProcOrderLbl1.setVisible(false);
        // All eighteen are hidden first, since each call makes exactly one visible.
        ProcOrderLbl2.setVisible(false);
        ProcOrderLbl3.setVisible(false);
        ProcOrderLbl4.setVisible(false);
        ProcOrderLbl5.setVisible(false);
        ProcOrderLbl6.setVisible(false);
        ProcOrderLbl7.setVisible(false);
        ProcOrderLbl8.setVisible(false);
        ProcOrderLbl9.setVisible(false);
        ProcOrderLbl10.setVisible(false);
        ProcOrderLbl11.setVisible(false);
        ProcOrderLbl12.setVisible(false);
        ProcOrderLbl13.setVisible(false);
        ProcOrderLbl14.setVisible(false);
        ProcOrderLbl15.setVisible(false);
        ProcOrderLbl16.setVisible(false);
        ProcOrderLbl17.setVisible(false);
        ProcOrderLbl18.setVisible(false);

        // Split channels use pictures 7..12 in the pre case and 13..18 otherwise, in order 0..5.
        if (sprdsheet.chanEl[m_nCurrentChannel].split) {

            switch (sprdsheet.chanEl[m_nCurrentChannel].processOrder) {
                case 0:
                    if (bPre) {
                        ProcOrderLbl7.setVisible(true);
                    } else {
                        ProcOrderLbl13.setVisible(true);
                    }
                    break;
                case 1:
                    if (bPre) {
                        ProcOrderLbl8.setVisible(true);
                    } else {
                        ProcOrderLbl14.setVisible(true);
                    }
                    break;
                case 2:
                    if (bPre) {
                        ProcOrderLbl9.setVisible(true);
                    } else {
                        ProcOrderLbl15.setVisible(true);
                    }
                    break;
                case 3:
                    if (bPre) {
                        ProcOrderLbl10.setVisible(true);
                    } else {
                        ProcOrderLbl16.setVisible(true);

                    }
                    break;
                case 4:
                    if (bPre) {
                        ProcOrderLbl11.setVisible(true);
                    } else {
                        ProcOrderLbl17.setVisible(true);
                    }
                    break;
                case 5:
                    if (bPre) {
                        ProcOrderLbl12.setVisible(true);
                    } else {
                        ProcOrderLbl18.setVisible(true);
                    }
                    break;
            }
        } else {
            // Unsplit channels use pictures 1..6 in order when pre, and in the order 5, 6, 4, 3,
            // 1, 2 otherwise; for example order 3 shows picture 4 when pre and picture 3 when not.
            switch (sprdsheet.chanEl[m_nCurrentChannel].processOrder) {
                case 0:
                    if (bPre) {
                        ProcOrderLbl1.setVisible(true);
                    } else {
                        ProcOrderLbl5.setVisible(true);
                    }
                    break;
                case 1:
                    if (bPre) {
                        ProcOrderLbl2.setVisible(true);
                    } else {
                        ProcOrderLbl6.setVisible(true);
                    }
                    break;
                case 2:
                    if (bPre) {
                        ProcOrderLbl3.setVisible(true);
                    } else {
                        ProcOrderLbl4.setVisible(true);
                    }
                    break;
                case 3:
                    if (bPre) {
                        ProcOrderLbl4.setVisible(true);
                    } else {
                        ProcOrderLbl3.setVisible(true);
                    }
                    break;
                case 4:
                    if (bPre) {
                        ProcOrderLbl5.setVisible(true);
                    } else {
                        ProcOrderLbl1.setVisible(true);
                    }
                    break;
                case 5:
                    if (bPre) {
                        ProcOrderLbl6.setVisible(true);
                    } else {
                        ProcOrderLbl2.setVisible(true);
                    }
                    break;
            }
        }
    }

    /**
     * The stored pan values are the combo indices. Setting them fires the pan handlers, which find
     * no change.
     */
    private void updatePanFormats() {
        sfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].sfMainPan);
        sfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].sfMTPan);
        lfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].lfMainPan);
        lfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].lfMTPan);
    }

    /**
     * Sets the toggle's text and state from the stored format; any format other than STEREO shows
     * as Mono.
     */
    private void updateMonStereo() {
        if (sprdsheet.chanEl[m_nCurrentChannel].format.equals(STEREO)) {
            monoStereoBtn.setText("Stereo");
            monoStereoBtn.setSelected(true);
        } else {
            monoStereoBtn.setText("Mono");
            monoStereoBtn.setSelected(false);
        }
    }

    /**
     * Locks the right half of each stereo ext aux pair: its MT bus button (in the external modes)
     * and its pair of radios. This only runs for a usable channel, so it never re-enables controls
     * that chanChanged has disabled.
     */
    private void updateExtAuxControlsAfterFormatChange() {

        if ((m_nCurrentChannel < 128) && m_bChanTooHigh == false && m_bChanStereoBlock == false) {

            // Example for nAux 3: ext aux 6 and 7 form the pair, so MT bus button 31 and radios 14
            // and 15 follow extAuxStereo[6].
            for (int nAux = 0; nAux < 12; nAux++) {
                int nAuxEven = nAux * 2;
                // pre/post radios of the odd aux of the pair
                int nOddPreRadio = (nAuxEven + 1) * 2;
                int nOddPostRadio = nOddPreRadio + 1;

               
                // In modes 0..2 these buttons are plain MT buses, so they stay enabled whatever
                // the ext aux format.
                this.mtBus[24 + nAuxEven + 1].setEnabled(!sprdsheet.centEl.extAuxStereo[nAuxEven] || sprdsheet.centEl.mtBusMode <= 2);



                this.extAuxPrePostRadio[nOddPreRadio].setEnabled(!sprdsheet.centEl.extAuxStereo[nAuxEven]);
                this.extAuxPrePostRadio[nOddPostRadio].setEnabled(!sprdsheet.centEl.extAuxStereo[nAuxEven]);
                
            }
        }
        // Refreshes the aux widgets and bus buttons, since a format change may have copied values
        // onto the locked halves.
        updateMainAuxes();
        updateBusses();
    }

    /**
     * Locks the odd send of each stereo main aux pair on both the LF and SF sides, under the same
     * usable-channel condition as the ext version.
     */
    private void updateAuxSendsAfterFormatChange() {

        if ((m_nCurrentChannel < 128) && m_bChanTooHigh == false && m_bChanStereoBlock == false) {
            for (int nAux = 0; nAux < 6; nAux++) {
                int nAuxEven = nAux * 2;
                // pre/post radios of the odd aux of the pair
                int nOddPreRadio = (nAuxEven + 1) * 2;
                int nOddPostRadio = nOddPreRadio + 1;

                // Only the odd send is disabled, so a stereo pair is edited through its even send,
                // whose handlers mirror to the odd one.
                lfAuxInOutButton[nAuxEven + 1].setEnabled(!sprdsheet.centEl.auxStereo[nAuxEven]);

                lfAuxPrePostRadio[nOddPreRadio].setEnabled(!sprdsheet.centEl.auxStereo[nAuxEven]);
                lfAuxPrePostRadio[nOddPostRadio].setEnabled(!sprdsheet.centEl.auxStereo[nAuxEven]);

                sfAuxInOutButton[nAuxEven + 1].setEnabled(!sprdsheet.centEl.auxStereo[nAuxEven]);

                sfAuxPrePostRadio[nOddPreRadio].setEnabled(!sprdsheet.centEl.auxStereo[nAuxEven]);
                sfAuxPrePostRadio[nOddPostRadio].setEnabled(!sprdsheet.centEl.auxStereo[nAuxEven]);

            }
        }
        updateMainAuxes();
    }

    /**
     * Shows the stored mix mode; mixModeBoxActionPerformed ignores the resulting event because the
     * value is unchanged.
     */
    private void updateMixMode() {
        mixModeBox.setSelectedIndex(sprdsheet.centEl.mixMode);
    }

    /**
     * Copies the current channel's aux in/out and pre/post state into the buttons. For each radio
     * pair the upper radio shows the stored flag and the lower one its inverse.
     */
    private void updateMainAuxes() {
        for (int nAux = 0; nAux < 12; nAux++) {
            int nLfEven = nAux * 2;
            int nLfOdd = nLfEven + 1;
            lfAuxInOutButton[nAux].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxInOut[nAux]);
            sfAuxInOutButton[nAux].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxInOut[nAux + 12]);
            // LF pre/post uses auxPrePost[0..11], SF uses auxPrePost[12..23], with the same radio
            // index pattern.
            lfAuxPrePostRadio[nLfEven].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux]);
            lfAuxPrePostRadio[nLfOdd].setSelected(!sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux]);
            sfAuxPrePostRadio[nLfEven].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux + 12]);
            sfAuxPrePostRadio[nLfOdd].setSelected(!sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux + 12]);
        }
        // ext aux pre/post radio setting
        for (int nAux = 0; nAux < 24; nAux++) {
            // 24 ext aux rows map onto 48 radios in the same even/odd pattern.
            int nLfExtEven = nAux * 2;
            int nLfExtOdd = nLfExtEven + 1;

            extAuxPrePostRadio[nLfExtEven].setSelected(sprdsheet.chanEl[m_nCurrentChannel].extAuxPrePost[nAux ]);
            extAuxPrePostRadio[nLfExtOdd].setSelected(!sprdsheet.chanEl[m_nCurrentChannel].extAuxPrePost[nAux ]);
        }
    }

    /**
     * Enables the mono/stereo toggle only where canSetStereo allows it, and only for real channels
     * within the limit; other cases keep whatever chanChanged set.
     */
    private void updatePanBox() {

        if (m_nCurrentChannel < 128 && m_bChanTooHigh == false) {


            // Bottom-layer channels and channels without a partner get a disabled toggle.
            monoStereoBtn.setEnabled(canSetStereo(m_nCurrentChannel));

        }
    }

    /**
     * Adapts the MT bus area to the desk-wide mode: the legend image, button colours, whether the
     * LF/SF combo is usable, and whether the ext aux radios are visible. It then syncs ext stereo
     * pairs and their locks.
     */
    private void updateBusMode() {
        mt148.setVisible(false);
        mt2424.setVisible(false);

        if (sprdsheet.centEl.mtBusMode == 0) {
            mt148.setVisible(true);
            // In Classic mode all 48 buttons take the colour of the channel's bus mode: blue for
            // LF, yellow for SF.
            for (int nBus = 0; nBus < 48; nBus++) {
                if (sprdsheet.chanEl[m_nCurrentChannel].busMode == 0) {
                    mtBus[nBus].setForeground(Color.BLUE);
                } else {
                    mtBus[nBus].setForeground(Color.YELLOW);
                }
            }

            // The LF/SF combo is re-enabled only for channels, never while a group element is
            // selected.
            if (m_nCurrentChannel <= 127) {
                jComboBox3.setEnabled(true);
            }
        } else {
            // Sum mode shows the 24+24 legend; Split and the external modes keep the 1-48 legend.
            if (sprdsheet.centEl.mtBusMode == 1) {
                mt2424.setVisible(true);
            } else {
                mt148.setVisible(true);

            }

            // Outside Classic mode the first 24 buses are yellow and the last 24 blue, and the
            // per-channel LF/SF choice no longer applies, so its combo is disabled.
            for (int nBus = 0; nBus < 24; nBus++) {
                mtBus[nBus].setForeground(Color.YELLOW);
            }
            for (int nBus = 24; nBus < 48; nBus++) {
                mtBus[nBus].setForeground(Color.BLUE);
            }
            jComboBox3.setEnabled(false);
        }
        // ExtSF and ExtLF (3 and 4) use buses 24..47 as ext aux sends, so their pre/post radios
        // and legend appear.
        if (sprdsheet.centEl.mtBusMode >= 3) {
            labelPrePost1.setVisible(true);
            for (int nBus = 0; nBus < 48; nBus++) {
                extAuxPrePostRadio[nBus].setVisible(true);
            }
        } else {

            labelPrePost1.setVisible(false);
            for (int nBus = 0; nBus < 48; nBus++) {
                extAuxPrePostRadio[nBus].setVisible(false);
            }
        }

        // Syncing ext stereo pairs depends on the mode just applied, so it runs last, followed by
        // the lock refresh.
        refreshExtAuxFaff();
        updateExtAuxControlsAfterFormatChange();
    }

    /**
     * Stores the selected MT bus mode and redraws the bus area.
     */
    private void mtBusModeChanged(ActionEvent evt) {
        sprdsheet.centEl.mtBusMode = jComboBox2.getSelectedIndex();
        updateBusMode();
    }

    /**
     * Makes nNewChan current and works out which controls it may use. Crossing between channels
     * and group elements swaps the control set, channels above the limit and bottom-layer stereo
     * halves are disabled, and updateUI then shows the data. bForce re-applies the enable state
     * even when no flag changed.
     */
    private void chanChanged(int nNewChan, boolean bForce) {

        m_nCurrentChannel = nNewChan;

        // Previous flags let each block below act only on a change, unless forced.
        boolean bPrevInGroup = m_bInGroup;
        boolean bPrevChanTooHigh = m_bChanTooHigh;
        boolean bPrevChanStereoBlock = m_bChanStereoBlock;

        boolean bStartEnabled = false;
        boolean bEndEnabled = false;

        // bControlsChanged records that controls were already switched in this call, so a later
        // turn-on cannot undo an earlier turn-off.
        boolean bWasEnabled = bForce;

        // set once the channel controls have been switched in this call
        boolean bControlsChanged = false;

        m_bInGroup = (m_nCurrentChannel > 127);

        if (bPrevInGroup != m_bInGroup) {
            bControlsChanged = true;
            // Entering a group element disables the channel-only controls but leaves LF grouping
            // usable; the range end spinner is switched to the 1..32 model inside
            // turnGroupControlsOff.
            if (m_bInGroup) {
                turnGroupControlsOff();

                lfFaderGroupBtn.setEnabled(true);
                lfFaderGrouper.setEnabled(true);
                lfFaderGroupCombo.setEnabled(true);
                bStartEnabled = true;
            } else {
                // Leaving the groups forces the too-high and stereo checks below to run.
                turnGroupControlsBackOn();
                bWasEnabled = true;
                bEndEnabled = true;
            }
        }

        // The start spinner follows the selection 1-based: element 130 shows 3 and channel 5 shows
        // 6. Its change listener, rangechanged, then updates m_nFrom and pushes the end up if
        // needed.
        if (m_nCurrentChannel > 127) {
            chanRangeFrom.setValue(new Integer(m_nCurrentChannel - 127));
            if (bStartEnabled) {
                // The end is reset to the start only when crossing into or out of the groups,
                // since the model's range changed.
                chanRangeTo.getModel().setValue(new Integer(m_nCurrentChannel - 127));
            }
        } else {
            chanRangeFrom.setValue(new Integer(m_nCurrentChannel + 1));
            if (bEndEnabled) {
                chanRangeTo.getModel().setValue(new Integer(m_nCurrentChannel + 1));
            }
        }

        // Group elements are never too high. With 64 channels, indices 64..127 are.
        m_bChanTooHigh = (m_nCurrentChannel > m_nMaxChans - 1 && m_bInGroup == false);
        if (bPrevChanTooHigh != m_bChanTooHigh || bWasEnabled) {
            if (m_bChanTooHigh == true) {
                bControlsChanged = true;
                // Turning controls off takes priority; turning them back on happens only if
                // nothing was switched earlier in this call.
                turnoffallchancontrols();
            } else if (!bControlsChanged)
            {
                bControlsChanged = true;
                turnonallchancontrols();
            }
        }

        // A stereo bottom-layer channel is blocked here; the same turn-off-first rule applies.
        m_bChanStereoBlock = needStereoBlock(m_nCurrentChannel);
        if (bPrevChanStereoBlock != m_bChanStereoBlock || bWasEnabled) {
            if (m_bChanStereoBlock == true) {
                turnoffallchancontrols();
            } else if (!bControlsChanged)
            {
                turnonallchancontrols();
            }
        }

        // Always runs, so the displayed values match the new channel even when no enable state
        // changed.
        updateUI();
    }

    /**
     * True only for a real channel that is stereo and sits on a bottom layer; group elements are
     * never blocked.
     */
    private boolean needStereoBlock(int nChan) {
        if (nChan > 127) {
            return false;
        }
        if (sprdsheet.chanEl[nChan].format.equals(STEREO) && cons.chans[nChan].inTopLayer == false) {
            return true;
        } else {
            return false;
        }
    }

  /**
   * Per-channel layout record owned by the console. configureDesk fills in its bay, layer and swap
   * partner, and resetChans clears the partner and layer.
   */
  class channel{
    int num;
    int swapper;
    boolean inTopLayer;
    int bay;
    channel(int num){
      this.num = num;
      this.swapper = -1;  //swapper points at channel num swapped with ( -1 is none)
      this.inTopLayer = true; //depending on layer switch the channel is in
      this.bay = 0;
    }
  }

  /**
   * Scrollbar values 1..160 become element indices 0..159; each move re-runs chanChanged without
   * forcing.
   */
  private void jScrollBar1AdjustmentValueChanged(AdjustmentEvent event)  {
    chanChanged(jScrollBar1.getValue()-1,false);

  }

  
  
   /**
    * Disables the controls of an unusable channel. LF grouping is disabled only for channels,
    * because group elements rely on it.
    */
   void turnoffallchancontrols() {
     

    turnGroupControlsOff();

    if(!m_bInGroup) {
      lfFaderGroupBtn.setEnabled(false);
      lfFaderGrouper.setEnabled(false);
      lfFaderGroupCombo.setEnabled(false);  
    }

  }

   
   /**
    * Reverse of turnoffallchancontrols; LF grouping is touched only when a channel is selected.
    */
   void turnonallchancontrols() {
     

    turnGroupControlsBackOn();

    if(!m_bInGroup) {
      lfFaderGroupBtn.setEnabled(true);
      lfFaderGrouper.setEnabled(true);
      lfFaderGroupCombo.setEnabled(true);
    }

   }
  
  /**
   * Re-enables the controls that turnGroupControlsOff disabled and restores the 1..128 end-spinner
   * model.
   */
  void turnGroupControlsBackOn() {
    
    jButton1.setEnabled(true);
    m_ChanNameBox.setEnabled(true); // Name Box
    monoStereoBtn.setEnabled(true); // Mono/Stereo Button


    chanRangeTo.setEnabled(true);
    // Swapping the model means the spinner shows whatever value numberModel1282 last held;
    // chanChanged sets it afterwards when leaving the groups.
    chanRangeTo.setModel(numberModel1282) ;

    jComboBox2.setEnabled(true);
    jComboBox3.setEnabled(true);

    sfFaderGroupBtn.setEnabled(true);
    sfFaderGrouper.setEnabled(true);
    sfFaderGroupCombo.setEnabled(true);

    lfMainPanFomatBox.setEnabled(true);
    splitButton.setEnabled(true);
    lfMTPanFomatBox.setEnabled(true);
    sfMainPanFomatBox.setEnabled(true);
    sfMTPanFomatBox.setEnabled(true);
    applyToRangeBtnInc.setEnabled(true);
    chanRangeTo.setEnabled(true);
    // Re-enabling every bus and aux control also clears the stereo locks; updateUI reapplies them
    // through the AfterFormatChange methods.
    for(int g=0; g<48; g++) {
      mtBus[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      sfMainBus[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      lfMainBus[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      lfAuxInOutButton[g].setEnabled(true);
    }
    for(int g=0; g<12; g++) {
      sfAuxInOutButton[g].setEnabled(true);
    }
    for(int g=0; g<24; g++) {
      lfAuxPrePostRadio[g].setEnabled(true);
    }
    for(int g=0; g<24; g++) {
      sfAuxPrePostRadio[g].setEnabled(true);
    }
    for(int g=0; g<48; g++) {
      extAuxPrePostRadio[g].setEnabled(true);
    }    
  }

  /**
   * Disables everything a group element cannot use and gives the range end spinner the 1..32
   * model.
   */
  void turnGroupControlsOff() {

    jButton1.setEnabled(false);
    m_ChanNameBox.setEnabled(false);
    splitButton.setEnabled(false);
    monoStereoBtn.setEnabled(false);

    
    // The end spinner stays enabled here, so a range of groups can still be chosen.
    chanRangeTo.setModel(numberModel322) ;

    jComboBox2.setEnabled(false);
    jComboBox3.setEnabled(false);

    sfFaderGroupBtn.setEnabled(false);
    sfFaderGrouper.setEnabled(false);
    sfFaderGroupCombo.setEnabled(false);

    lfMainPanFomatBox.setEnabled(false);
    lfMTPanFomatBox.setEnabled(false);
    sfMainPanFomatBox.setEnabled(false);
    sfMTPanFomatBox.setEnabled(false);
    applyToRangeBtnInc.setEnabled(false);
    for(int g=0; g<48; g++) {
      mtBus[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      sfMainBus[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      lfMainBus[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      lfAuxInOutButton[g].setEnabled(false);
    }
    for(int g=0; g<12; g++) {
      sfAuxInOutButton[g].setEnabled(false);
    }
    for(int g=0; g<24; g++) {
      lfAuxPrePostRadio[g].setEnabled(false);
    }
    for(int g=0; g<24; g++) {
      sfAuxPrePostRadio[g].setEnabled(false);
    }
    for(int g=0; g<48; g++) {
      extAuxPrePostRadio[g].setEnabled(false);
    }


  }

  /**
   * Copies the whole model into the widgets for the current element. updateBusMode precedes
   * updateBusses, the stereo locks come after the aux values, and the rate label is set last
   * because sampRteBtnActionPerformed reads it.
   */
  void updateUI() {
    
    updateChanName();
    updateBusMode();
    updateBusses();
    updateAuxes();
    updateMainAuxes();
    updateChanProcOrder();
    updateMonStereo();
    updateMixMatrix();
    UpdateGrouping();
    // These two run after the plain value updates so their disabling of odd stereo sends is not
    // undone by later calls.
    updateAuxSendsAfterFormatChange();
    updateExtAuxControlsAfterFormatChange();
    updatePanFormats();
    updateSplit();
    updateMixMode();
    updateDSPBox();
    updatePanBox();
    // The button text is both display and state for the sample-rate cycle.
    sampRteBtn.setText(sprdsheet.centEl.sampleRate);

  }

  /**
   * Aux-tab radio pairs 1..6 call auxFormatChanged with the first aux of their pair, (n - 1) * 2.
   */
  private void AuxFormatLFStereo6ActionPerformed(ActionEvent event) {
    auxFormatChanged(10,true);
  }
  private void AuxFormatLFMono6ActionPerformed(ActionEvent event) {
    auxFormatChanged(10,false);
  }

  private void AuxFormatLFStereo5ActionPerformed(ActionEvent event) {
    auxFormatChanged(8,true);
  }
  private void AuxFormatLFMono5ActionPerformed(ActionEvent event) {
    auxFormatChanged(8,false);
  }

  private void AuxFormatLFStereo4ActionPerformed(ActionEvent event) {
    auxFormatChanged(6,true);
  }
  private void AuxFormatLFMono4ActionPerformed(ActionEvent event) {
    auxFormatChanged(6,false);
  }

  private void AuxFormatLFStereo3ActionPerformed(ActionEvent event) {
    auxFormatChanged(4,true);
  }
  private void AuxFormatLFMono3ActionPerformed(ActionEvent event) {
    auxFormatChanged(4,false);
  }

  private void AuxFormatLFStereo2ActionPerformed(ActionEvent event) {
    auxFormatChanged(2,true);
  }
  private void AuxFormatLFMono2ActionPerformed(ActionEvent event) {
    auxFormatChanged(2,false);
  }

  private void AuxFormatLFStereo1ActionPerformed(ActionEvent event) {
    auxFormatChanged(0,true);
  }
  
  private void AuxFormatLFMono1ActionPerformed(ActionEvent event) {
    auxFormatChanged(0,false);
  }

  /**
   * Turns a matrix option letter back into its stored number: space is 0 and A..F are 1..6. Any
   * other character also gives 0.
   */
  public int letterToNumber(char c){
    int result = 0;
    switch (c) {
       case 'F':
           result = 6;
       break;
       case 'E':
           result = 5;
       break;
       case 'D':
           result = 4;
       break;
       case 'C':
           result = 3;
       break;
       case 'B':
           result = 2;
       break;
       case 'A':
           result = 1;
       break;
       case ' ':
           result = 0;
       break;
    }

    return result;

  }

  /**
   * A channel may become stereo only if it is on a top layer and has a bottom-layer partner;
   * wantedChan must be below 128.
   */
  private boolean canSetStereo(int wantedChan){
    channel chan = cons.chans[wantedChan];
    return chan.inTopLayer && chan.swapper != -1;
  }
  /**
   * Rebuilds stereo pairs after the layout changes. The stereo flags of channels 0..63 are
   * remembered, all 128 channels are reset to mono, then each remembered one goes through
   * setStereo, which marks its new partner too or leaves it mono when no partner exists.
   */
  private void reAllocateStereo(){

    //keep stereo chans
    boolean [] stereoArray = new boolean[64];
    //keep current stereo chans
    for(int z = 0;z < 64; z++){
      // Only the first 64 indices are remembered; with a full desk the top layer holds at most 64
      // channels, so these are where stereo can be set.
      if(sprdsheet.chanEl[z].format.equals(STEREO)){
        stereoArray[z] = true;
      }else{
        stereoArray[z] = false;
      }
    }
    // Resetting every channel first clears the old partners, so a channel that lost its pair does
    // not stay stereo.
    for(int z = 0;z < 128; z++){
      sprdsheet.chanEl[z].format = MONO;

    }
    for(int z = 0;z < 64; z++){
      if(stereoArray[z]){
        setStereo(z,true);
      }
    }
  }
  /**
   * Sets a main aux pair's format for both sends. Going stereo copies each channel's left send
   * onto the right for both LF and SF. For example pair 2 (bus 4) copies LF send 4 to 5 and SF
   * send 16 to 17.
   */
  private void auxFormatChanged(int bus, boolean stereo)  {
    sprdsheet.centEl.auxStereo[bus] = stereo;
    sprdsheet.centEl.auxStereo[bus+1] = stereo;

    if(stereo) {
      //copy the left send settings onto the right send of the pair
      for(int chan=0;chan <128; chan++) {
        sprdsheet.chanEl[chan].auxInOut[bus+1] = sprdsheet.chanEl[chan].auxInOut[bus];
        sprdsheet.chanEl[chan].auxPrePost[bus+1] = sprdsheet.chanEl[chan].auxPrePost[bus];

        // SF sends are stored 12 places after the LF ones, hence bus+12 and bus+13.
        sprdsheet.chanEl[chan].auxInOut[bus+13] = sprdsheet.chanEl[chan].auxInOut[bus+12];
        sprdsheet.chanEl[chan].auxPrePost[bus+13] = sprdsheet.chanEl[chan].auxPrePost[bus+12];
    }
    }
    // Locks or unlocks the right-hand controls and refreshes the aux widgets from the copied
    // values.
    updateAuxSendsAfterFormatChange();  //make panel reflect that some switches may have been made
  }

  /**
   * For every stereo ext pair, copies each channel's left value onto the right, and in the
   * external modes also copies the left MT bus. For example pair 6 copies extAuxPrePost[6] to [7]
   * and mtBus[30] to mtBus[31].
   */
  private void refreshExtAuxFaff(){
      for(int bus=0; bus<24; bus+=2){ //extAux[value of bus] actual is bus+1
        if(sprdsheet.centEl.extAuxStereo[bus]){
          for(int chan=0;chan<128;chan++){
            // Runs over all 128 channels, not just the current one, because the pair format is
            // desk-wide.
            sprdsheet.chanEl[chan].extAuxPrePost[bus + 1] = sprdsheet.chanEl[chan].extAuxPrePost[bus];

            //apply master stereo faff to mt bus "fader"
            if(sprdsheet.centEl.mtBusMode > 2 )sprdsheet.chanEl[chan].mtBus[(24 + (bus + 1))] = sprdsheet.chanEl[chan].mtBus[24 + (bus)];
          }
        }
      }
  }

  /**
   * Sets both flags of an ext aux pair, syncs the right halves in every channel, then re-locks the
   * right-hand controls.
   */
  private void extAuxFormatChanged(int bus, boolean stereo)  {


    sprdsheet.centEl.extAuxStereo[bus] = stereo;
    sprdsheet.centEl.extAuxStereo[bus+1] = stereo;

    refreshExtAuxFaff();
    updateExtAuxControlsAfterFormatChange();  //make panel reflect that some switches may have been made
  }
  /**
   * Stores a changed option spinner into centEl.mixMatrixOptions. The top row holds numbers
   * directly at 0..11, while the middle and bottom rows hold letters converted through
   * letterToNumber at 12..23 and 24..35.
   */
  private void mixMatrixSpinnerChanged(ChangeEvent event)  {
    //first row
    for(int matrixBtnIndex = 0; matrixBtnIndex <12; matrixBtnIndex++){
      if (event.getSource() == matrixTopRow[matrixBtnIndex]){
        sprdsheet.centEl.mixMatrixOptions[matrixBtnIndex] =  (Integer) matrixTopRow[matrixBtnIndex].getValue();
      }
    }
    //second row for each spinner in middle row
    for(int matrixBtnIndex = 0; matrixBtnIndex <12; matrixBtnIndex++){
      if (event.getSource() == matrixMiddleRow[matrixBtnIndex]){
        String letter = (String) matrixMiddleRow[matrixBtnIndex].getValue();
        // The spinner value is one of the letters strings, so its first character identifies the
        // option; " " becomes 0.
        sprdsheet.centEl.mixMatrixOptions[matrixBtnIndex + 12] =  letterToNumber(letter.charAt(0));
      }
    }
    //third row
    for(int matrixBtnIndex = 0; matrixBtnIndex <12; matrixBtnIndex++){
      if (event.getSource() == matrixBottomRow[matrixBtnIndex]){
        String letter = (String) matrixBottomRow[matrixBtnIndex].getValue();
        sprdsheet.centEl.mixMatrixOptions[matrixBtnIndex + 24] =  letterToNumber(letter.charAt(0));
      }
    }
  }

  public static void main(String[] args) {
    // The window is built and shown on the Swing event thread, which every handler here then runs
    // on.
    EventQueue.invokeLater(new Runnable() {
      public void run()  {
        new Mainframe().show();
      }
    });
  }

  /**
   * In-memory setup: file header fields, 160 channel elements and one centre element, with the
   * tab-separated save and load code. Element 0 also carries the desk-wide columns when written.
   */
  class dataStore{
    // Header
    public int deskSerialNumber;
    /**
     * fileVersion, dataVersion and deskSerialNumber are written into the header and compared with
     * it on load.
     */
    public int dataVersion;
    public int fileVersion;
    public int totalElements;
    public String clientName;
    public String studioName;
    /**
     * Author field; dumpData prints it, while saveFile writes its own fixed text in the header.
     */
    public String createdBy = "Java";

    // main data store


    channelElement chanEl[] = new channelElement[160];



    /**
     * Desk-wide settings: sample rate, aux formats, mix matrix, MT mode, console configuration.
     */
    centreElement centEl;

    //utility method
    String ynBoolean(boolean value)  {
      // Y/N text for a boolean.
      String yn = "Y";
      if(!value)
        yn = "N";
      return yn;
    }

    /**
     * Name for a source code 0..3; any other value produces an error text that includes the
     * number.
     */
    String strSrcType(int srcType)  {
      switch(srcType) {
      case 0:
        return "Post";
      case 1:
        return "Pre";
      case 2:
        return "Input";
      case 3:
        return "Ext";
      default:
        return "Error - Src undefined " + srcType;
      }
    }

    /**
     * Prints the 1-based positions of the true entries, each preceded by a space; for
     * {false,true,true} it prints " 2 3".
     */
    void printArray(boolean[] values, PrintStream stream)  {
      for(int i = 0; i < values.length; ++i) {
        if(values[i])
           stream.print(" " + (i + 1));
      }
    }

    /**
     * Puts header counts, names and every element back to defaults; the Clear menu item calls it.
     */
    public void resetData()  {
      this.totalElements = 160;
      this.clientName = "";
      this.studioName = "";

      this.centEl.resetData();

      for(int g = 0; g < 160; ++g) {
        this.chanEl[g].resetData();
      }
    }
    //---------------------------------------------------------------//
    dataStore(){

      // All elements and the centre element must exist before resetData, which resets each of
      // them.
      for(int spot = 0; spot < 160; ++spot) {
        this.chanEl[spot] = new channelElement(spot);
      }
      this.centEl = new centreElement();
      // These numbers are the ones loadFile compares against the header.
      this.fileVersion = 6;   //current version
      this.dataVersion = 1;   //current version
      this.deskSerialNumber = 40;
      this.resetData();
    }

    /**
     * Writes the file as CR-terminated tab-separated lines: a header line, a definitions line, 160
     * element lines and a closing tag. In each element, column 0 is the tag and columns 1..19
     * carry fixed fields, matching the indexes loadFile reads.
     */
    public boolean saveFile(PrintStream stream)  {
      // Header columns 2..5 have the form {VERF n}; loadFile strips the first six and the last
      // character to read n.
      stream.print("{OLS}\t{HEAD}\t{VERF " + this.fileVersion + "}" + '\t'
              + "{VERD " + this.dataVersion + "}" + '\t');
      stream.print("{DESK " + this.deskSerialNumber + "}" + '\t'
              + "{TE " + this.totalElements + "}" + '\t');
      // Client and studio are written as fixed quoted text, not from clientName or studioName;
      // loadFile reads them back as header columns 6 and 7.
      stream.print("\"{CLIENT \"\"\"\"}\"\t");
      stream.print("\"{STUDIO \"\"\"\"}\"\t");
      stream.print("\"{CB \"\"Console C200 v0.0/0\"\"}\"\t{/HEAD}");

      // Padding tabs close the header line.
      for(int i = 0; i < 5; ++i) {
        stream.print('\t');
      }

      // Each line ends with a carriage return followed by the platform line separator from
      // println.
      stream.println("\r");
      // The definitions line names the element columns; loadFile reads it and ignores it.
      stream.print("{DEF}\t{FMT SampleRate 1}\t{FMT ChanName 1}\t{FMT ProcessOrder 1}\t");
      stream.print("{FMT IsStereo 1}\t{FMT GroupMaster 1}\t{FMT MTBusSetup 1}\t{FMT MainBusRouting 1}\t");
      stream.print("{FMT MTBusRouting 1}\t{FMT AuxSrc 1}\t{FMT AuxFormat 1}\t{FMT AuxInOut 1}\t");
      stream.print("{FMT MixMatrix 1}\t{FMT MixMatrixOptions 1}\t" );
      stream.print("{FMT ConsoleMixmode 1}\t{FMT PanFormats 1}\t" );
      stream.print("{FMT ExtAuxes 1}\t{FMT ExtAuxFormat 1}\t{FMT MixTrims 1}\t{FMT ConsoleConfig 1}\t{/DEF}");
      stream.println("\r");
      // Element 1 is written separately because it also carries the desk-wide columns: sample
      // rate, MT mode, aux format, matrix, options, mix mode, ext formats, trims and console
      // config.
      int i = 0;
      stream.print("{ELEMENT " + (i + 1) + "}" + '\t');
      // Column 1, the sample rate, appears only in element 1.
      stream.print(this.centEl.sampleRate); //sample rate
      stream.print('\t');
      stream.print(this.chanEl[i].channelName + '\t');  //channel name
      // Column 3 is the processing-order digit followed by "x" for split or "-" for not split, for
      // example "3x".
      stream.print(this.chanEl[i].processOrder);
      //print format
      if(this.chanEl[i].split)
         stream.print("x");
      else
         stream.print("-");
      stream.print('\t');
      // Column 4, then column 5 from writeGrouping, and the remaining writers each end their field
      // with a tab, so the columns stay aligned.
      stream.print(this.chanEl[i].format + '\t');
      //print grouping
      chanEl[i].writeGrouping(stream);
      //print mtbusmode
      centEl.writeMTBusMode(stream);
      //print main bus routing
      chanEl[i].writeMainBusRouting(stream);
      //print mt bus routing
      chanEl[i].writeMTBusRouting(stream,centEl.mtBusMode);
      //print aux pre post
      chanEl[i].writeAuxPrePost(stream);
      //print aux format
      centEl.writeAuxFormat(stream);
      //print aux in out
      chanEl[i].writeAuxInOut(stream);
      //print mix matrix - theres only one - it doesnt go with a chan
      centEl.writeMixMatrix(stream);
      // Column 13 holds the 36 two-digit options plus the compressor digit; column 14 the mix
      // mode.
      centEl.writeMixMatrixOptions(stream);
      // Printed directly because mix mode has no writer of its own.
      stream.print(this.centEl.mixMode);
      stream.print('\t');

      // Columns 15 to 19 follow: pan formats, ext aux sends, ext aux formats, trims and console
      // configuration.
      chanEl[i].writePanFormat(stream);
      //print extaux
      chanEl[i].writeExtAuxes(stream,centEl.mtBusMode);
      //print extpan
      centEl.writeExtPanFormat(stream);
      //print mixtrims
      centEl.writeMixTrims(stream);
      //print console config
      centEl.writeConsoleConfig(stream);
      //end element
      stream.println("{/ELEMENT}\r");


      //write elements q
      for(i = 1; i < 128; ++i) {
        // Channels 2..128 leave every desk-wide column empty but keep the tabs, so each column
        // index still lines up with element 1.
        stream.print("{ELEMENT " + (i + 1) + "}" + '\t');
        // Empty column 1 where element 1 has the sample rate.
        stream.print('\t'); //sample rate
        stream.print(this.chanEl[i].channelName + '\t');  //channel name
        // A processing order of -1 is written as nothing, leaving only the split character.
        if(this.chanEl[i].processOrder != -1)stream.print(this.chanEl[i].processOrder);
        //print format
        if(this.chanEl[i].split)
          stream.print("x");
        else
          stream.print("-");

        stream.print('\t');
        // Column 4, then grouping, then an empty column 6 where element 1 has the MT mode.
        stream.print(this.chanEl[i].format + '\t');
        //print grouping
        chanEl[i].writeGrouping(stream);
        //print mtbusmode

        stream.print('\t');
        //print main bus routing
        chanEl[i].writeMainBusRouting(stream);

        //print mt bus routing
        chanEl[i].writeMTBusRouting(stream,centEl.mtBusMode);
        //print aux pre post
        chanEl[i].writeAuxPrePost(stream);

        // Empty column 10 in place of the aux format.
        stream.print('\t'); //print aux format
        //print aux in out
        chanEl[i].writeAuxInOut(stream);
        // Empty columns 12, 13 and 14 for the matrix, options and mix mode.
        stream.print('\t'); //print mix matrix - theres only one - it doesnt go with a chan
        stream.print('\t');stream.print('\t');
        // Per-channel columns 15 and 16, then empty 17, 18 and 19.
        chanEl[i].writePanFormat(stream);
        //print extaux
        chanEl[i].writeExtAuxes(stream,centEl.mtBusMode);
        //print extpan
        stream.print('\t');
        //print mixtrims
        stream.print('\t');
        //print console config
        stream.print('\t');
        //end element
        stream.println("{/ELEMENT}\r");
      }

      //write out unused elements
      for(i = 128; i < 160; ++i) {
        // Elements 129..160 are the group elements: only their grouping (column 5) is written and
        // every other column is an empty tab, which is all loadFile reads from them.
        stream.print("{ELEMENT " + (i + 1) + "}"  + '\t');
        //more tabs for sample rate, channame, process, format
        stream.print('\t');
        stream.print('\t');
        stream.print('\t');
        stream.print('\t');
        //print grouping
        chanEl[i].writeGrouping(stream);
        //print mtbusmode
        stream.print('\t');
        //print main bus routing
        stream.print('\t');
        //print mt bus routing
        stream.print('\t');
        //print aux pre post
        stream.print('\t');
        //print aux format
        stream.print('\t');
        //print aux in out
        stream.print('\t');
        //print mix matrix (all) and mix mode
        stream.print('\t');
        stream.print('\t');
        stream.print('\t');
        //print pan format
        stream.print('\t');
        //print extaux
        stream.print('\t');
        //print extpan
        stream.print('\t');
        //print mixtrims
        stream.print('\t');
        //print console config
        stream.print('\t');
        //end element
        stream.println("{/ELEMENT}\r");
      }

      // Closing tag followed by fourteen padding tabs.
      stream.print("{/OLS}");

      //end of file padding
      for(i = 0; i < 14; ++i) {
        stream.print('\t');
      }

      // The same line ending as every other line.
      stream.println("\r");
      return true;
    }

    public void updateUIfromData()  {
    }

    /**
     * One element's fader-group masters. lfMaster and sfMaster are 1-based master numbers, or -1
     * for none. The Is fields give the master kind: 0 an LF channel, 1 an SF channel, 2 a group.
     */
    public class fader_grouping
    {
      public fader_grouping()
      {
        resetData();
      }
      /**
       * Every element starts with no master on either side and LF as the kind.
       */
      public void resetData()
      {
        lfMaster = -1;
        sfMaster = -1;
        lfMasterIs = 0;
        sfMasterIs = 0;
      }
      // -1 means no master
      public int lfMaster;
      public int sfMaster;
      /**
       * Group-kind masters hold 1..32 here; writeGrouping and parseChanGrouping add and remove 128
       * in the file.
       */
      public int lfMasterIs;
      public int sfMasterIs;
    }

        /**
         * Reads a setup file written by saveFile. The header is checked and the definitions line
         * skipped; then 128 channel lines are read (the first also fills the centre element) and
         * 32 group lines, of which only the grouping is read. Any exception, including running out
         * of lines, returns false, and the finally block refreshes the widgets in every case.
         */
        public boolean loadFile(FileInputStream inFile) {
            String Header[] = null;
            String Tokens[] = null;
            int linesLoaded = 0;
            boolean successful = true;
            // Lines after the first 128 belong to group elements and are read by the second loop.
            int MAXLINES = 128;

            // The CSV parser with a tab delimiter splits each line into columns and removes the
            // quoting saveFile puts around the trims and console config.
            ExcelCSVParser parser = new ExcelCSVParser(inFile);
            try {
                parser.changeDelimiter('\t');
                // Header[2..4] look like {VERF 6}; substring(6, length-1) keeps only the number.
                Header = parser.getLine();
                if (fileVersion != Integer.parseInt(Header[2].substring(6, Header[2].length() - 1)))
                    successful = false;
                if (dataVersion != Integer.parseInt(Header[3].substring(6, Header[3].length() - 1)))
                    successful = false;
                if (deskSerialNumber != Integer.parseInt(Header[4].substring(6, Header[4].length() - 1)))
                    successful = false;
                successful = true;
                // Header columns 6 and 7 are stored as the client and studio names as read.
                clientName = Header[6];
                studioName = Header[7];

                // The definitions line is kept only for the debug printout in the finally block.
                Tokens = parser.getLine(); // read the string of data
                                           // descriptions, but ignore them

                while ((linesLoaded < MAXLINES) && (successful)) {
                    // getLine returns one line's columns; a short file makes it return null, and
                    // the next index throws into the generic catch, which returns false.
                    String Line[] = parser.getLine();
                    for (int p = 0; p < Line.length; p++)
                        System.out.print(Line[p]);
                    System.out.println();
                    // Only the first line carries desk-wide data. It is parsed before that line's
                    // channel fields because parseMTBusRouting reads the MT mode just loaded.
                    if (linesLoaded == 0) { // do centre bits
                        // Column 1 is stored as it is; later code only recognises the four rate
                        // labels.
                        centEl.sampleRate = Line[1];
                        parseConsoleConfig(Line[19], centEl);
                        // Sets the MT mode, and through the combo box the bus display, before any
                        // channel's MT routing is parsed.
                        parseMTBusMode(Line[6], centEl);
                        parseAuxFormat(Line[10], centEl);
                        parseMixMatrix(Line[12], centEl);
                        parseMixMatrixOptions(Line[13], centEl);
                        parseMixMode(Line[14], centEl);
                        parseExtPanFormat(Line[17], centEl);
                        parseMixTrims(Line[18], centEl);

                    } // endif centel
                    // Columns 2..16 are per-channel and go to the element whose index equals the
                    // line number.
                    chanEl[linesLoaded].channelName = Line[2];
                    parseProcOrder(Line[3], chanEl[linesLoaded]);
                    chanEl[linesLoaded].format = Line[4];
                    // Column 5 is the grouping text, for example "5>LF>-".
                    parseChanGrouping(Line[5], chanEl[linesLoaded].faderGrouping);

                    parseMainBusRouting(Line[7], chanEl[linesLoaded]);
                    // MT routing must be parsed before the ext aux column, because parseExtAuxes
                    // checks buses 24..47 that this sets.
                    parseMTBusRouting(Line[8], chanEl[linesLoaded]);

                    parseAuxPrePost(Line[9], chanEl[linesLoaded]);
                    parseAuxInOut(Line[11], chanEl[linesLoaded]);
                    parsePanFormat(Line[15], chanEl[linesLoaded]);
                    // Column 16 sets ext aux sends on MT buses 24..47 and the ext aux pre/post
                    // flags.
                    parseExtAuxes(Line[16], chanEl[linesLoaded]);

                    linesLoaded++;
                } // end while loadingdata
                while ((linesLoaded < 160) && (successful)) { // group elements hold their fader grouping only
                    String Line[] = parser.getLine();
                    parseChanGrouping(Line[5], chanEl[linesLoaded].faderGrouping);
                    linesLoaded++;
                } // end while loading group elements
            } // end TRY
            catch (IOException e) {
                // IOException, BadDelimeterException and any other exception each print a message
                // and return false.
                System.out.println("Error " + e.getMessage());
                return false;
            } // end catch IOException
            catch (BadDelimeterException e) {
                System.out.println("Bad Delimeter " + e.getMessage());
                return false;
            } // end catch badDelm
            catch (Exception e) // catch anything else
            {
                System.out.println("File format wrong " + e.getMessage());
                return false;
            } // end catch anything
            finally {
                // On failure the header and definitions lines are printed if they were read.
                if (!successful) {
                    if (Header != null) {
                        System.out.println("Header:");
                        for (int p = 0; p < Header.length; p++)
                            System.out.print(Header[p] + " ");
                        System.out.println();
                    } // en debug line check
                    if (Tokens != null) {
                        System.out.println("Tokens:");
                        for (int p = 0; p < Tokens.length; p++)
                            System.out.print(Tokens[p] + " ");
                        System.out.println();
                    } // end debug token check
                } // end successful
                // Refreshes every widget from the store on success and failure alike, before
                // OnFileLoad rebuilds the console.
                updateUI();
            } // ends finally
            return successful;
        } // end Load File

        /**
         * True when the text starts with Y or y.
         */
        private boolean parseYN(String yn) {
            if (yn.toUpperCase().charAt(0) == 'Y')
                return true;
            else
                return false;
        } // end ParseYN

        // Parse Bus Select
        // parameters:
        // * is a boolean array to set
        // * space separated list of 1-based bus numbers
        // what it does:
        // re-Initialises the boolean array
        // for each bus number in the list, set the matching element

        private void parseBusSelect(boolean busArray[], String stream) {
            // Numbers past the array length are ignored; for example "1 3 12" on a 12-entry array
            // sets entries 0, 2 and 11.
            for (int i = 0; i < busArray.length; i++) // initialise busarray to
                                                      // false
                busArray[i] = false;
            // Splitting on single spaces can leave empty slices, which the length check skips.
            String[] slices = stream.split(" ");
            for (int i = 0; i < slices.length; i++) { // for every slice
                if (slices[i].length() != 0) {
                    int storage = Integer.parseInt(slices[i]);
                    storage -= 1;
                    if (storage < busArray.length) // ignore buses beyond the array
                        busArray[storage] = true;
                }
            }
        } // end ParseBusSelect

        // line 4
        // parseProcOrder
        // parameters:
        // * ProcOrder string, consisting of 1 number and either x or '-'
        // what it does:
        // converts string into numeral and a boolean
        // feeds these into the right parts of channelElement * TheChannelEl
        private void parseProcOrder(String stream, channelElement theChannelEl) {
            // stream is a 2 char string, 1st is processing order, 2nd is
            // split flag
            theChannelEl.processOrder = Integer.parseInt(stream.substring(0, 1));
            // The first character must be a single digit, so orders above 9 cannot be read; any
            // second character other than x or - counts as not split.
            if (stream.charAt(1) == 'x')
                theChannelEl.split = true;
            else if (stream.charAt(1) == '-')
                theChannelEl.split = false;
            else {
                theChannelEl.split = false;
                System.out.println("error loading channel split");
            } // end parse split
        } // end ParseProcOrder

        // line 5
        // parseChanGrouping
        // parameters:
        // * the fader grouping string, split by '>'
        // * where to store the masters found
        // what it does:
        // converts the grouping string
        // sets the lf and sf master and what kind of master each is

        private void parseChanGrouping(String stream, fader_grouping theStorage) {
            // The text holds the LF part then the SF part, each either "-" or a number followed by
            // LF or SF, all joined by ">". For example "131>LF>-" gives an LF master of group 3
            // (type 2) and no SF master.
            String[] slices;
            int storage;
            int whereTo = 1;
            // "->-" splits to ["-","-"], so whereTo stays 1 and the SF part is read from
            // slices[1].
            slices = stream.split(">");

            // do lfMaster group
            if (!slices[0].equals("-")) {
                storage = Integer.parseInt(slices[0]);
                theStorage.lfMaster = storage;
                // An LF-kind number above 128 is a group: 128 is removed and the kind becomes 2,
                // undoing writeGrouping.
                if (slices[whereTo].equals("LF")) { // line 5 - LF or SF part
                    if (theStorage.lfMaster > 128) {
                        theStorage.lfMasterIs = 2;
                        theStorage.lfMaster -= 128;
                    } else
                        theStorage.lfMasterIs = 0;
                } else
                    theStorage.lfMasterIs = 1;
                System.out.println(theStorage.lfMaster + ", " + theStorage.lfMasterIs);
                whereTo++; // where does sfMaster group go to next (2)
            } // endif for bit 0
            else
                theStorage.lfMaster = -1;

            // whereTo is 2 when the LF part used two slices, and 1 when it was "-".
            if (!slices[whereTo].equals("-")) {
                storage = Integer.parseInt(slices[whereTo]);
                theStorage.sfMaster = storage;
                // Same decoding for the SF part.
                if (slices[whereTo + 1].equals("LF")) { // line 5 - LF or SF part
                    if (theStorage.sfMaster > 128) {
                        theStorage.sfMasterIs = 2;
                        theStorage.sfMaster -= 128;
                    } // endif LF
                    else
                        theStorage.sfMasterIs = 0;
                } // end checking LF/SF
                else
                    theStorage.sfMasterIs = 1;
            } // endif slices got item
            else
                theStorage.sfMaster = -1;
        } // end ParseChanGrouping

        // line 6
        // parseMixMatrix
        // parameters:
        // * a matrix to translate into boolean[96] array
        // * 12x8 array of data. x for connected, - for not.
        // what it does:
        // for 0..11 of X portion
        // for 0..7 of Y portion
        // if char is x
        // set corresponding element of matrix to True
        private void parseMixMatrix(String stream, centreElement theCentel) {
            // x counts 0..11 and y 0..7, so 8*x+y simply walks 0..95 in order; characters other
            // than x and - leave the flag as it was.
            int index;
            for (int x = 0; x < 12; x++)
                for (int y = 0; y < 8; y++) { // for each matrix element
                    index = (8 * x) + y;
                    if (stream.charAt(index) == 'x') // is the connect
                                                       // character?
                        theCentel.mixMatrix[index] = true;
                    else if (stream.charAt(index) == '-')
                        theCentel.mixMatrix[index] = false;
                } // endif
        } // end ParseMixMatrix

        // line 7
        // parseMainBusRouting
        // parameters:
        // *line 7 - 24 chars of Y or -
        // what it does:
        // first 12 chars go into lfMainRouting[], next 12 into sfMainRouting[]
        // Y is routed, - is not
        private void parseMainBusRouting(String stream, channelElement theChannelEl) {
            // The first 12 characters are LF buses and the next 12 SF buses; an unknown character
            // only prints an error and leaves the flag unchanged.
            int i = 0;
            for (i = 0; i < 12; i++) {
                if (stream.charAt(i) == '-')
                    theChannelEl.lfMainRouting[i] = false;
                else if (stream.charAt(i) == 'Y')
                    theChannelEl.lfMainRouting[i] = true;
                else
                    System.out.println("ERROR");
            }
            // SF characters start at offset 12.
            for (i = 0; i < 12; i++) {
                if (stream.charAt(12 + i) == '-')
                    theChannelEl.sfMainRouting[i] = false;
                else if (stream.charAt(12 + i) == 'Y')
                    theChannelEl.sfMainRouting[i] = true;
                else
                    System.out.println("ERROR");
            }

        } // end ParseMainBusRouting

        // line 8
        // parseMTBusRouting
        // parameters:
        // *line 8 - Bus info
        // what it does:
        // for each of the 48 busses, - is not routed, anything else is routed
        // in Classic mode L or S sets the channel's bus mode

        private void parseMTBusRouting(String stream, channelElement theChannelEl) {
            // Reads 48 characters. In Classic mode the letter used, L or S, also sets the
            // channel's LF/SF bus mode.
            int bus = 0;
            // -1 means no routed bus has been seen yet; it becomes 0 (LF) at the end if nothing
            // set it.
            theChannelEl.busMode = -1; // signals no busses connected
            for (bus = 0; bus < 48; bus++) {
                if (stream.charAt(bus) == '-')
                    theChannelEl.mtBus[bus] = false;
                else {
                    theChannelEl.mtBus[bus] = true;
                    // Only Classic mode stores bus mode; saveFile writes S only in Classic mode
                    // with SF selected.
                    if (centEl.mtBusMode == 0) { // Classic mode
                        if (stream.charAt(bus) == 'L') {
                            if (theChannelEl.busMode == 1)
                                System.out.println("parseMTBusRouting load error");
                            else
                                theChannelEl.busMode = 0;
                        } // end if
                        if (stream.charAt(bus) == 'S') {
                            if (theChannelEl.busMode == 0)
                                System.out.println("MT bus load error-both L and S");
                            else
                                theChannelEl.busMode = 1;
                        } // end if
                    } // end if centel
                } // end if
            } // end for
            // A channel with no routed buses, or not in Classic mode, ends up in LF mode.
            if (theChannelEl.busMode == -1)
                theChannelEl.busMode = 0;

        } // end ParseMTBusRouting

        // line 9
        // parseAuxPrePost
        // parameters:
        // *3 sets of 8 P/p chars
        // whatitdoes:
        // p sets the aux to true, P sets it to false
        private void parseAuxPrePost(String stream, channelElement theChannelEl) {
            // Reads 24 characters: lowercase p sets the flag true and uppercase P false, the same
            // letters writeAuxPrePost uses.
            int i = 0;
            for (i = 0; i < 24; i++) {
                if (stream.charAt(i) == 'p')
                    theChannelEl.auxPrePost[i] = true;
                else if (stream.charAt(i) == 'P')
                    theChannelEl.auxPrePost[i] = false;
                else
                    System.out.println("ERROR");
            }
        } // end ParseAuxPrePost

        // line 11
        // parseAuxInOut
        // parameters:
        // * line 11 in chanEl format
        // what it does:
        // for line 11:24 chars
        // if char == O, store in: * theChanEl to false
        // else if char = I, store in to true
        // else report error
        private void parseAuxInOut(String stream, channelElement theChanEl) {
            int i = 0;
            for (i = 0; i < 8 * 3; i++) {
                if (stream.charAt(i) == 'I')
                    theChanEl.auxInOut[i] = true;
                else if (stream.charAt(i) == 'O')
                    theChanEl.auxInOut[i] = false;
                else
                    System.out.println("ERROR");
            }
        } // end ParseAuxInOut

        // line 10: aux format
        // what it does: which aux busses are stereo
        private void parseAuxFormat(String stream, centreElement theCentEl) {
            // Reads 12 characters: S stereo, M mono; anything else leaves the flag as it was.
            for (int i = 0; i < 12; i++) {
                if (stream.charAt(i) == 'S')
                    theCentEl.auxStereo[i] = true;
                else if (stream.charAt(i) == 'M')
                    theCentEl.auxStereo[i] = false;
            } // endfor i
        } // end ParseAuxFormat();

        // line 17: ext aux format
        // what it does: which ext aux busses are stereo
        private void parseExtPanFormat(String stream, centreElement theCentEl) {
            // Reads 24 characters in the same S/M form for the ext auxes.
            for (int i = 0; i < 24; i++) {
                if (stream.charAt(i) == 'S')
                    theCentEl.extAuxStereo[i] = true;
                else if (stream.charAt(i) == 'M')
                    theCentEl.extAuxStereo[i] = false;
            } // endfor i
        } // end ParseExtPanFormat

        // line 6: MT bus mode
        // what it does: maps the mode name to 0..4 and shows it in the combo box
        private void parseMTBusMode(String stream, centreElement theCentEl) {
            // Maps the mode name to 0..4; an unknown name prints an error and leaves the previous
            // mode.
            if (stream.equals("Classic"))
                theCentEl.mtBusMode = 0;
            else if (stream.equals("Sum"))
                theCentEl.mtBusMode = 1;
            else if (stream.equals("Split"))
                theCentEl.mtBusMode = 2;
            else if (stream.equals("ExtSF"))
                theCentEl.mtBusMode = 3;
            else if (stream.equals("ExtLF"))
                theCentEl.mtBusMode = 4;
            else
                System.out.println("parseMTBusMode Load error" + stream);
            // Setting the combo fires mtBusModeChanged, so the bus display is updated during the
            // load.
            jComboBox2.setSelectedIndex(theCentEl.mtBusMode);
        } // end ParseMTBusMode

        // line 15
        // ParsePanFormat
        // parameters:
        // * the line 15 data
        // what it does:
        // stores these in the channel, each minus 1:
        // charAt(0} as chanelPan:sfMainPan
        // charAt(1} as chanelPan:sfMTPan
        // charAt(2} as chanelPan:LfMainPan
        // charAt(3} as chanelPan:LfMTpan
        private void parsePanFormat(String stream, channelElement theChanEl) {
            // Each of the four digits is the stored index plus one, so "2211" gives index 1 for
            // both SF formats and 0 for both LF formats.
            theChanEl.sfMainPan = Integer.parseInt("" + stream.charAt(0)) - 1;
            theChanEl.sfMTPan = Integer.parseInt("" + stream.charAt(1)) - 1;
            theChanEl.lfMainPan = Integer.parseInt("" + stream.charAt(2)) - 1;
            theChanEl.lfMTPan = Integer.parseInt("" + stream.charAt(3)) - 1;
        } // end ParsePanFormat

        // line 19
        // ParseConsoleConfiguration
        // parameters:
        // * the line 19 data
        // what it does:
        // stores NoDSPs, no PhysicalBays, BaySwapping

        private void parseConsoleConfig(String stream, centreElement theCentEl) {
            // The quoted field reads "DSPs,bays,16 flags", for example "2,4,xxxxxxxxxxxxxxxx".
            String[] slices;
            slices = stream.split(",");
            theCentEl.numDSPs = Integer.parseInt(slices[0]);
            theCentEl.numPhysBays = Integer.parseInt(slices[1]);
            String storage = slices[2];
            // x marks a bay with banking; any other character clears it.
            for (int p = 0; p < 16; p++) {
                if (storage.charAt(p) == 'x')
                    theCentEl.baySwaps[p] = true;
                else
                    theCentEl.baySwaps[p] = false;
            } // end for p
        } // end ParseConsoleConfig

        // line 13
        // parseMixMatrixOption
        // what it does:
        // take string of 36 two-digit MMParams
        // plus one digit for compressor
        // and store in centre:MixMatrixOptions[]
        private void parseMixMatrixOptions(String stream, centreElement theCentEl) {
            // 36 two-digit numbers, with leading zeros, then one compressor digit at character 72.
            // For example "0103" begins with the options 1 and 3.
            int param = 0;
            for (int i = 0; i < 2 * 3 * 12; i += 2) {
                // Both characters are joined before parsing, so "09" is read as 9.
                param = Integer.parseInt("" + stream.charAt(i) + stream.charAt(i + 1));
                theCentEl.mixMatrixOptions[i / 2] = param;
            } // end for
            // The compressor is the single digit after the 72 option characters.
            theCentEl.compressor = Integer.parseInt("" + stream.charAt(3 * 12 * 2));
        } // end ParseMixMatrixOptions

        // line 14
        // parseMixMode
        // parameters:
        // * line 14 data
        // what it does: stores it as the mix mode number
        private void parseMixMode(String stream, centreElement theCentEl) {
            // Column 14 holds the bare mix-mode number written by saveFile.
            theCentEl.mixMode = Integer.parseInt(stream);
        } // end ParsMixMode

        // line 16
        // parseExtAuxes
        // parameters:
        // * Line 16 data
        // what it does: parses x connection and P/p prepost for each ext aux
        private void parseExtAuxes(String stream, channelElement theChanEl) {
            // Two characters per ext aux: x or - for its send on MT bus j+24, then P or p for its
            // pre/post flag. z moves through the string two characters per ext aux.
            int i = 0, z = 0, j;
            for (j = 0; j < 24; j++) {
                i = j + 24;
                // A send already routed by the MT column is reported and left set.
                if (stream.charAt(z) == 'x') { // check connection
                    if (theChanEl.mtBus[i]) // already routed
                        System.out.println("Error parsing ext auxes bus " + i + " is already set");
                    else
                        theChanEl.mtBus[i] = true;
                } // endif char = x
                z++;
                // Uppercase P sets the flag true here, the opposite letter case from the main aux
                // pre/post column; writeExtAuxes uses the same convention.
                if (stream.charAt(z) == 'P') // check prepost
                    theChanEl.extAuxPrePost[j] = true;
                else if (stream.charAt(z) == 'p')
                    theChanEl.extAuxPrePost[j] = false;
                else
                    System.out.println("Error parsing ext auxes bus, unrecognised prepost");
                z++;

            } // end for
        } // end ParseExtAuxes

        // line 18
        // parseMixTrims
        // params:
        // * line 18 data
        // what it does:
        // splits into ints, and stores as tenths minus 20
        // thus priming mixTrims array
        private void parseMixTrims(String stream, centreElement theCentEl) {
            // 24 comma-separated integers. The trailing comma written by saveFile gives no extra
            // slice, since split drops trailing empty strings.
            String[] slices;
            slices = stream.split(",");
            float param;
            for (int i = 0; i < 24; i++) {
                // The stored integer is tenths above -20, so 200 gives 0.0 and 235 gives 3.5.
                param = (Integer.parseInt(slices[i]) - 200) / 10.0f;
                theCentEl.mixTrims[i] = param;
            } // end for i
        } // end ParseMixTrims

        // parseSrc
        // maps a source name to:
        // 0 if POST
        // 1 if PRE
        // 2 if INPUT
        // 3 if EXTERN
        private int parseSrc(String source) {
            // Upper-cases the name before matching, so "pre" and "PRE" both give 1; an unknown
            // name gives 0 and prints an error.
            int storage;
            String temp;
            temp = source.toUpperCase();
            if (temp.equals("POST"))
                storage = 0;
            else if (temp.equals("PRE"))
                storage = 1;
            else if (temp.equals("INPUT"))
                storage = 2;
            else if (temp.equals("EXTERN"))
                storage = 3;
            else {
                storage = 0;
                System.out.println("ERROR parse src " + temp);
            } // end else
            return storage;
        } // end parseSrc

        /**
         * Prints the header fields to standard output.
         */
        public void dumpData() {
            System.out.println("Dump of Current Data");
            System.out.println("File Version = " + fileVersion + " Data Version " + dataVersion + " Serial Number "
                    + deskSerialNumber);
            System.out.println("Client Name" + clientName + "    Studio Name " + studioName + "  Created by  "
                    + createdBy);
            System.out.println("Total Elements " + totalElements);
        } // end DumpData

        /**
         * Desk-wide part of the setup, shared by all channels; saveFile writes it only with
         * element 1.
         */
        public class centreElement {
            public String sampleRate;
            /**
             * One flag per aux send; pairs (0,1), (2,3) and so on are always set together by
             * auxFormatChanged.
             */
            public boolean[] auxStereo = new boolean[12];
            /**
             * Matrix connections in button order, row*12+col.
             */
            public boolean[] mixMatrix;
            /**
             * Three rows of twelve option values: numbers 0..32, then two rows of letter codes
             * 0..6.
             */
            public int[] mixMatrixOptions;
            public int mtBusMode;
            public int compressor;
            public int mixMode;
            /**
             * Trims in dB for matrix buttons 72..95, kept within -20..20 by the trim box.
             */
            public float[] mixTrims;
            /**
             * Stereo flags for the 24 ext auxes, paired like auxStereo.
             */
            public boolean[] extAuxStereo = new boolean[24];
            public int numPhysBays;
            public int numDSPs;
            /**
             * Banking flag per bay slot, as saved and loaded; the live flags are in the console's
             * bays.
             */
            public boolean[] baySwaps;

            /**
             * Arrays are allocated before resetData fills them; auxStereo and extAuxStereo come
             * from the field initialisers.
             */
            public centreElement() {
                mixMatrix = new boolean[96];
                baySwaps = new boolean[16];
                mixMatrixOptions = new int[36];
                mixTrims = new float[24];
                resetData();
            } // end Constructor

            public int auxStereoPair() {
                return 0;
            } // end AuxStereoPair

            /**
             * Defaults: 48k with 2 DSPs, so 64 channels; 4 physical bays, all banking; Classic MT
             * mode; everything else off or zero.
             */
            public void resetData() {
                sampleRate = _48_000;
                for (int i = 0; i < 12; i++)
                    auxStereo[i] = false;
                for (int i = 0; i < 96; i++)
                    mixMatrix[i] = false;
                for (int i = 0; i < 36; i++)
                    mixMatrixOptions[i] = 0;
                numPhysBays = 4;
                for (int i = 0; i < 24; i++) {
                    mixTrims[i] = 0.0f;
                    extAuxStereo[i] = false;
                }
                for (int i = 0; i < 16; i++)
                    baySwaps[i] = true;
                numDSPs = 2;
                mtBusMode = 0;
                compressor = 0;
                mixMode = 0;
            } // end ResetData

            /**
             * Writes 12 characters, S or M, then a tab.
             */
            public boolean writeAuxFormat(PrintStream stream) {
                for (int i = 0; i < 12; i++) {
                    if (auxStereo[i])
                        stream.print("S");
                    else
                        stream.print("M");
                }
                stream.print('\t');
                return true;
            } // end WriteAuxFormat

            /**
             * Writes each option as two digits, so 7 becomes "07", then the compressor as one
             * digit; 73 characters in all, the form parseMixMatrixOptions reads.
             */
            public boolean writeMixMatrixOptions(PrintStream stream) {
                for (int i = 0; i < 36; i++) {
                    if (mixMatrixOptions[i] < 10) // pad to two digits
                        stream.print("0");
                    stream.print(mixMatrixOptions[i]);
                }
                stream.print(compressor);
                stream.print('\t');
                return true;
            } // end WriteMixMatrixOptions

            /**
             * Writes the quoted DSP count, bay count and 16 banking flags, for example
             * "2,4,xxxxxxxxxxxxxxxx", then a tab.
             */
            public boolean writeConsoleConfig(PrintStream stream) {
                stream.print("\"");
                stream.print(numDSPs + ",");
                stream.print(numPhysBays + ",");
                for (int i = 0; i < 16; i++) {
                    if (baySwaps[i])
                        stream.print("x");
                    else
                        stream.print("-");
                }
                stream.print("\"");
                stream.print('\t');
                return false;
            } // end WriteConsoleConfig

            /**
             * Writes the 96 flags in array order as x or -.
             */
            public boolean writeMixMatrix(PrintStream stream) {
                for (int x = 0; x < 12; x++)
                    for (int y = 0; y < 8; y++) {
                        if (mixMatrix[(8 * x) + y])
                            stream.print("x");
                        else
                            stream.print("-");
                    }
                stream.print('\t');
                return true;
            } // end WriteMixMatrix

            /**
             * Writes 24 characters, S or M, for the ext aux formats.
             */
            public boolean writeExtPanFormat(PrintStream stream) {
                for (int i = 0; i < 24; i++) {
                    if (extAuxStereo[i])
                        stream.print("S");
                    else
                        stream.print("M");
                }
                stream.print('\t');
                return true;
            } // end WriteExtPanFormat

            /**
             * Writes each trim as tenths above -20, rounded, inside quotes with a comma after
             * each; -20.0 becomes 0, 0.0 becomes 200 and 3.5 becomes 235.
             */
            public boolean writeMixTrims(PrintStream stream) {
                stream.print("\"");
                for (int i = 0; i < 24; i++) {
                    // stored as tenths above -20
                    int trim = Math.round((mixTrims[i] + 20.0f) * 10.0f);
                    stream.print(trim);
                    stream.print(",");
                }
                stream.print("\"");
                stream.print('\t');
                return true;
            } // end WriteMixTrims

            /**
             * Writes the mode name and a tab for modes 0..4; any other value prints an error and
             * writes nothing.
             */
            public boolean writeMTBusMode(PrintStream stream) {
                if (mtBusMode == 0)
                    stream.print("Classic\t");
                else if (mtBusMode == 1)
                    stream.print("Sum\t");
                else if (mtBusMode == 2)
                    stream.print("Split\t");
                else if (mtBusMode == 3)
                    stream.print("ExtSF\t");
                else if (mtBusMode == 4)
                    stream.print("ExtLF\t");
                else
                    System.out.println("writeMTBusMode error");
                return true;
            } // end WriteMTBusMode
        } // end centreElement


    /**
     * One element of the setup: a channel for indices 0..127, a group element for 128..159. It
     * holds the routing, aux, pan and grouping state that the handlers edit and the write methods
     * serialise.
     */
    public class channelElement {
      /**
       * num is the zero-based index, used to build the default name "Fader n" with n 1-based.
       */
      public channelElement(int number) {
        channelName = "Fader "+(number+1);
        format = MONO;
        num = number;
        auxInOut = new boolean[24];
        auxPrePost = new boolean[24];
        lfMainRouting = new boolean[12];
        sfMainRouting = new boolean[12];
        mtBus = new boolean[48];
        extAuxPrePost = new boolean[24];
        faderGrouping = new fader_grouping();
        resetData();
      }


      /**
       * Restores every per-channel field; the four pans end at 0, the first pan-list entry, since
       * the later assignments override the earlier ones.
       */
      public void resetData()
      {
        channelName = "Fader "+(num+1);
        lfMainPan = 1;
        lfMTPan = 1;
        sfMainPan = 1;
        sfMTPan = 1;
        format = MONO; 
        split = false;

        for(int i=0; i < 12; i++) {
          lfMainRouting[i] = false;
          sfMainRouting[i] = false;
        }
        faderGrouping.resetData();
        for(int i=0; i < 48; i++) {
          mtBus[i] = false;
        }
        for(int i=0; i < 24; i++) {
          auxInOut[i] = false;
          auxPrePost[i] = false;
          extAuxPrePost[i] = false;
        }
        busMode=0;
        processOrder=0;
        groupMaster=0;
        sfMTPan = 0;
        lfMTPan = 0;
        sfMainPan = 0;
        lfMainPan = 0;
      }

      
      /**
       * Writes the four pans as one digit each, index plus one, in the order SF main, SF MT, LF
       * main, LF MT; all at index 1 gives "2222".
       */
      public boolean writePanFormat(PrintStream stream) {

        stream.print(sfMainPan+1);
        stream.print(sfMTPan+1);
        stream.print(lfMainPan+1);
        stream.print(lfMTPan+1);
        stream.print('\t');

        return true;
      }

      
      /**
       * Writes "lf>KIND>sf>KIND", with "-" for a missing master. Group-kind masters get 128 added
       * and the word LF, which is how parseChanGrouping recognises them: group 3 is written
       * "131>LF".
       */
      public boolean writeGrouping(PrintStream stream) 
      { 
        if (faderGrouping.lfMaster != -1)
        {
        // master number
          if (faderGrouping.lfMasterIs == 2)
            stream.print(faderGrouping.lfMaster + 128);
          else
            stream.print(faderGrouping.lfMaster);
          stream.print(">");
          // LF or SF
          if ((faderGrouping.lfMasterIs == 0) ||
              (faderGrouping.lfMasterIs == 2))
            stream.print("LF");
          else
            stream.print("SF");
        }
        else
          stream.print("-");
        // This separator is written even when the LF part is "-", giving "->-" when both are
        // missing.
        stream.print(">");
        if(faderGrouping.sfMaster != -1 )
        {
        // master number
          if (faderGrouping.sfMasterIs == 2)
            stream.print(faderGrouping.sfMaster + 128);
          else
            stream.print(faderGrouping.sfMaster);
          stream.print(">");
          // LF or SF
          
          if ((faderGrouping.sfMasterIs == 0) ||
              (faderGrouping.sfMasterIs == 2))
            stream.print("LF");
          else
            stream.print("SF");
          
        }
        else
          stream.print("-");
        // write on a PrintStream outputs the tab as one byte, the same as print here.
        stream.write('\t');

        return true;
      }

      /**
       * Lowercase p for true and uppercase P for false, matching parseAuxPrePost.
       */
      public boolean writeAuxPrePost(PrintStream stream) {
        for(int i=0; i<24; i++) { 
          if(auxPrePost[i])
            stream.print("p");
          else 
            stream.print("P");
        }
        stream.print('\t');
        return true;
      }

      public boolean writeAuxInOut(PrintStream stream) {
        for(int i=0; i<24; i++) { 
          if(auxInOut[i])
            stream.print("I");
          else 
            stream.print("O");
        }
        stream.print('\t');
        return false;
      }

      /**
       * Writes two characters per ext aux: x when MT bus 24+i is on in an external mode (3 or 4),
       * otherwise -, then P or p for its pre/post flag.
       */
      public boolean writeExtAuxes(PrintStream stream, int consoleType) {
        for(int i=24; i<48;i++) {
          if(mtBus[i] && consoleType >= 3) 
            stream.print("x");
          else
            stream.print("-");
          if(extAuxPrePost[i-24])
            stream.print("P");
          else
            stream.print("p");

        }
        stream.print('\t');
        return true;
      }

      /**
       * Writes 48 characters. A routed bus is L, or S in Classic mode when the channel is on SF.
       * In the external modes buses 24..47 are written as - because writeExtAuxes carries them.
       */
      public boolean writeMTBusRouting(PrintStream stream, int consoleType) {
        String stringOutput = "L";
        if(busMode == 1 && consoleType == 0) 
          stringOutput = "S";
        for(int i=0;i<48;i++) {
          if(mtBus[i] && (consoleType < 3 || i < 24)) 
            stream.print(stringOutput);
          else
            stream.print("-");
        }
        stream.print('\t');
        return true;
      }

      /**
       * Writes Y or - for the 12 LF buses, then the 12 SF buses.
       */
      public boolean writeMainBusRouting(PrintStream stream) {
        for(int i=0; i< 12; i++) {
          if(lfMainRouting[i]) 
            stream.print('Y');
          else 
            stream.print('-');
        }
        for(int i=0; i<12; i++) {
          if(sfMainRouting[i])
            stream.print('Y');
          else
            stream.print('-');
        }
        stream.print('\t');
        return true;
      }

      /**
       * Copies format, processing order, the groupMaster field, aux in/out and pre/post, MT buses,
       * main routing and bus mode from another element; name, pans, split, ext aux flags and fader
       * grouping are left unchanged.
       */
      public void copyFrom(channelElement chan) {
        format = chan.format;
        processOrder = chan.processOrder;
        groupMaster = chan.groupMaster;
        for(int i=0; i< 24; i++) {
          auxInOut[i] = chan.auxInOut[i];
          auxPrePost[i] = chan.auxPrePost[i];
        }
        for(int i=0; i< 48; i++) {
          mtBus[i] = chan.mtBus[i];
        }
        for(int i=0; i< 12; i++) {
          lfMainRouting[i] = chan.lfMainRouting[i];
          sfMainRouting[i] = chan.sfMainRouting[i];
        }
        busMode = chan.busMode;
      }

      public boolean saveChannelElement(PrintStream stream) {
        return true;
      }

      public String channelName;
      /**
       * MONO or STEREO; setStereo keeps a channel and its swap partner the same.
       */
      public String format;
      /**
       * 0 for LF, 1 for SF; used for Classic-mode MT routing and colours.
       */
      public int busMode;
      /**
       * 0..5, cycled by the Cycle button and written as one digit.
       */
      public int processOrder;
      public int groupMaster;
      /**
       * Indices 0..11 are LF sends and 12..23 SF sends, in both this array and auxPrePost.
       */
      public boolean auxInOut[];
      public boolean auxPrePost[];
      public boolean lfMainRouting[];
      public boolean sfMainRouting[];
      /**
       * True when the ext aux's upper radio is selected; written as P.
       */
      public boolean extAuxPrePost[];
      
      /**
       * 48 MT bus routes; in the external modes indices 24..47 are the ext aux sends.
       */
      public boolean mtBus[];
      public fader_grouping faderGrouping;
      /**
       * Chooses between the split and unsplit processing-order pictures.
       */
      public boolean split;
      /**
       * The four pan format indices, into the nine-entry pan lists.
       */
      public int lfMainPan;
      public int lfMTPan;
      public int sfMainPan;
      public int sfMTPan;
      
      
      public int num;
    }
  }

  /**
   * Desk layout: 16 bay slots and 128 channel records. configureDesk assigns channels to bay
   * layers and links each bottom-layer channel to its top-layer partner.
   */
  class console {
    /**
     * The constructor builds every slot and record, then applies the bay count; setChans and
     * configureDesk are still needed before the layout holds channels.
     */
    console(int nbays)
    {
      m_nPhysBays = nbays;
      bays = new bay[16];
      chans = new channel[128];
      for(int i=0; i < 16; i++)
        bays[i] = new bay();
      for(int i=0; i < 128; i++)
        chans[i] = new channel(i);
      reset();
      setNumPhysBays(m_nPhysBays);
    }
    /**
     * Clears virtual bays, returns every bay to inactive with banking on, and unlinks all
     * channels.
     */
    void reset() 
    { 
      m_nVirtBays = 0;
      for(int i=0; i < 16; i++)
        bays[i].reset();
      resetChans();
    }
    void resetChans()
    {
      for(int i=0; i < 128; i++)
      {
        chans[i].swapper = -1;
        chans[i].inTopLayer = true;
      }
    }
    /**
     * Because it calls reset, any banking flags set earlier are lost; callers that want them
     * restore them afterwards, as hasBankingButtonPressed and updateConsole do.
     */
    void setNumPhysBays(int n)
    {
      reset();    
      m_nPhysBays = n;
      for(int i=0; i<m_nPhysBays; i++)
      {
        bays[i].m_bPhysical = true;
        bays[i].m_bActive = true;
      }
    }
    /**
     * Activates the first inactive slot as a virtual bay and returns its index; at least one of
     * the 16 slots must still be inactive.
     */
    int addVirtualBay()
    { 
      int i=0;
      for(; bays[i].m_bActive; i++)
        ;
      bays[i].m_bActive = true;
      bays[i].m_bPhysical = false;
      m_nVirtBays++;

      return i;
    }
    /**
     * Sets one bay's banking flag; used by fileToConsSwapping and by configureDesk for virtual
     * bays.
     */
    void setBayHasSwapping(int i, boolean has)
    {
      bays[i].m_bHasSwapping = has;
    }
    /**
     * Records how many channels configureDesk should lay out.
     */
    void setChans(int nchans)
    {
      m_nChans = nchans;
    }
    /**
     * Marks every bay as holding no channels on either layer before a new assignment.
     */
    void resetBayChannels()
    {
      for(int i=0; i<16; i++)
      {
        bays[i].m_nTopLayerFirstChan = -1;
        bays[i].m_nBottomLayerFirstChan = -1;
      }
    }
    /**
     * Lays out m_nChans channels. It counts the 8-channel layer slots the physical bays give (2
     * for a banking bay, 1 otherwise) and adds virtual bays for any shortfall. Top layers are then
     * filled bay by bay in slot order, and the remaining channels go onto the bottom layers of
     * banking bays with two-way swap links.
     */
    void configureDesk()
    {
      // One layer slot holds 8 channels, so 128 channels need 16 slots.
      int neededNumBays = m_nChans / 8;
      int k = 0;
      int nchan;
      int nbay;
      
      resetChans();
      // Count the bay slots the physical bays provide;
      // a bay with swapping counts twice...
      for(int i=0; i<m_nPhysBays; i++)
      {
        if(bays[i].m_bHasSwapping)
          k += 2;
        else
          k++;
      }

        
      System.out.println("Needs "+neededNumBays+" bays. Physical bays provided: "+k);

      // Example: 128 channels on 4 banking physical bays give 8 slots, so 8 more are added as 4
      // banking virtual bays.
      if(k < neededNumBays)
      {
        // add some virtual bays
        int numVBaysToAdd = neededNumBays - k;
        int newi;
        m_nVirtBays = 0;
        while(numVBaysToAdd > 0)
        {
          newi = addVirtualBay();
          // An odd shortfall is covered by a final non-banking virtual bay of one slot.
          if(numVBaysToAdd == 1)
          {
            setBayHasSwapping(newi, false);
            numVBaysToAdd -= 1;
            System.out.println("Added non swapper virt bay, in slot "+newi);
          }
          else
          {
            setBayHasSwapping(newi, true);
            numVBaysToAdd -= 2;
            System.out.println("Added swapper virt bay "+newi);
          }
        }
      }
      else
        System.out.println("No need to add virtual bay");

      // start applying top layer channels to bays
      nchan = 0;
      // k is reused as a counter of bottom-layer channels.
      k = 0; // swapping channels done so far

      /* now assign top layer channels */
      nbay = 0;
      resetBayChannels();
      // start at bay 1
      while(nchan < m_nChans)
      {
        // Top-layer filling stops at the first inactive slot; active slots are always contiguous
        // from slot 0.
        if(!bays[nbay].m_bActive)
          break;

        // Example: with 64 channels on 4 banking bays, bays 0..3 take channels 0..31 on top.
        bays[nbay].m_nTopLayerFirstChan = nchan;
        // put all 8 channels of this bay on its top layer
        for(int i=0; i<8; i++)
        {
          int chan = i+nchan;
          chans[chan].bay = nbay;
          chans[chan].inTopLayer = true;
        }
        nchan += 8;

        nbay++;

        System.out.println("allocated "+nchan+" of "+m_nChans);
      }



      // Bottom layers are filled from bay 0 again, skipping bays without banking.
      nbay = 0;
      /* now assign bottom layer channels */
      while(nchan<m_nChans)
      {
        if (!bays[nbay].m_bActive)
          break;

        // In the 64-channel example, bays 0..3 take channels 32..63 on their bottom layers, so
        // channel 0 is paired with 32.
        if(bays[nbay].m_bHasSwapping)
        {
          bays[nbay].m_nBottomLayerFirstChan = nchan;
          for(int i=0; i<8; i++)
          {
            int chan = i+nchan;
            chans[chan].bay = nbay;
            chans[chan].inTopLayer = false;
            // Links both ways, so chans[x].swapper on either half gives the other; canSetStereo
            // and setStereo rely on this.
            chans[chan].swapper = bays[nbay].m_nTopLayerFirstChan+i;
            chans[bays[nbay].m_nTopLayerFirstChan+i].swapper = chan;
          }
          
          nchan += 8;
          k += 8;
        }
        nbay++;
      }
    }

    /**
     * Prints each active bay's layer ranges, 1-based, to standard output, stopping at the first
     * inactive slot.
     */
    void printbayinfo()
    {
      for(int i=0; i<16; i++)
      {
        if(!bays[i].m_bActive)
          break;
        int num = i+1;
        if(bays[i].m_bHasSwapping)
        {
          int topstart = bays[i].m_nTopLayerFirstChan+1;
          int topend = topstart+7;
          int bottomstart = bays[i].m_nBottomLayerFirstChan+1;
          int bottomend = bottomstart+7;
          if(bays[i].m_bPhysical)
            System.out.println("Physical Bay "+num+" top layer: "+topstart+" to "+topend+", bottom layer: "+bottomstart+" to "+bottomend);
          else
            System.out.println("Virtual Bay "+num+" top layer: "+topstart+" to "+topend+", bottom layer: "+bottomstart+" to "+bottomend);
        }
        else
        {
          int topstart = bays[i].m_nTopLayerFirstChan+1;
          int topend = topstart+7;
          if(bays[i].m_bPhysical)
            System.out.println("Physical Bay "+num+" top layer: "+topstart+" to "+topend+",  no bottom layer.");
          else
            System.out.println("Virtual Bay "+num+" top layer: "+topstart+" to "+topend+",  no bottom layer.");
        }
      }
    }

    /**
     * Indexed by channel 0..127 and by bay slot 0..15.
     */
    public channel[] chans;
    public bay[] bays;

    /**
     * m_nChans is the channel count to lay out; m_nVirtBays counts virtual bays added by
     * addVirtualBay.
     */
    int m_nChans; 
    int m_nPhysBays;
    int m_nVirtBays;
  }

  /**
   * One bay slot. It is active when in use, physical or virtual, may bank (have a bottom layer),
   * and records the first channel of each layer.
   */
  class bay {
    /**
     * Defaults to inactive, virtual and banking; configureDesk overwrites both first-channel
     * values through resetBayChannels before assigning channels.
     */
    public void reset() 
    {
      m_bPhysical = false;
      m_bActive = false;
      m_bHasSwapping = true;
      m_nTopLayerFirstChan = 1;
      m_nBottomLayerFirstChan = -1;
    }
    bay()
    {
      reset();
    }
    /**
     * m_bHasSwapping decides whether configureDesk gives the bay a bottom layer; the layer fields
     * hold zero-based channel numbers, -1 when the layer is empty.
     */
    public boolean m_bPhysical;         // physical or virtual bay
    public boolean m_bActive;           // present at all?
    public boolean m_bHasSwapping;      // does it have the bottom layer?
    public int m_nTopLayerFirstChan;    // the first 'physical' channel number 
    public int m_nBottomLayerFirstChan;  // -1 indicates no bottom layer

  }
}
