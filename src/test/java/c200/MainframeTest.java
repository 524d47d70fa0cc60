/*
 * Each test drives one job of the editor through the frame's own controls on the event thread. It
 * then checks both what the widgets show and what landed in the frame's data: the centre element,
 * the channel elements and the console layout. Most tests work on the first channel, because a new
 * frame starts with scroll position 1 selected.
 */
package c200;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.io.File;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import org.junit.Test;

/** One test a job of the editor, each through the frame's own controls. */
public class MainframeTest extends EditorTestBase {

    /**
     * main builds and shows its own frame. The test keeps the last visible Mainframe found and
     * swaps it into f, so that c() reads that frame and close() disposes it.
     */
    @Test
    public void startOpensTheEditorWithItsTabsMenuAnd64Channels() throws Exception {
        Mainframe.main(new String[0]);
        edt(() -> {
            Mainframe shown = null;
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof Mainframe && frame.isVisible()) shown = (Mainframe) frame;
            }
            f.dispose();
            f = shown;
            assertEquals("C200 Offline Setup Editor v1.1 build 4", f.getTitle());
            JTabbedPane tabs = c("jTabbedPane1");
            String[] titles = new String[tabs.getTabCount()];
            for (int i = 0; i < titles.length; i++) titles[i] = tabs.getTitleAt(i);
            assertArrayEquals(new String[]{"Main", "Mix Matrix", "Aux", "Console"}, titles);
            JMenu file = f.getJMenuBar().getMenu(0);
            assertEquals("FILE", file.getText());
            assertEquals("Load", file.getItem(0).getText());
            assertEquals("Save", file.getItem(1).getText());
            assertEquals("Clear", file.getItem(2).getText());
            // These are the defaults a new frame starts with: 2 DSPs at 48_000 give 64 channels.
            assertEquals("64", text("numChannelsLabel"));
            assertEquals(2, f.sprdsheet.centEl.numDSPs);
            assertEquals("48_000", btn("sampRteBtn").getText());
        });
    }

    /**
     * Position 2 selects chanEl[1], whose partner label reads 34, that is 32 higher. Position 129
     * is the first group, which has no partner. Position 65 lies past the 64-channel count, so the
     * editing controls turn off there and come back on at 64.
     */
    @Test
    public void scrollBarSelectsAChannelAGroupOrAChannelAboveTheCount() throws Exception {
        edt(() -> {
            channel(2);
            assertEquals("2", text("chanNumLabel"));
            assertEquals("34", text("chanNumLabel1"));
            assertEquals("Fader 2", this.<JFormattedTextField>c("m_ChanNameBox").getText());
            channel(129);
            assertEquals("G 1", text("chanNumLabel"));
            assertEquals("", text("chanNumLabel1"));
            channel(65);
            assertFalse(this.<JFormattedTextField>c("m_ChanNameBox").isEnabled());
            assertFalse(row("mtBus")[0].isEnabled());
            channel(64);
            assertTrue(this.<JFormattedTextField>c("m_ChanNameBox").isEnabled());
            assertTrue(row("mtBus")[0].isEnabled());
        });
    }

    /**
     * Committing the box stores the name. Names longer than 8 characters keep their first 8:
     * "Overheads L" becomes "Overhead", and the box is rewritten to match.
     */
    @Test
    public void nameBoxNamesTheChannelCutTo8Characters() throws Exception {
        edt(() -> {
            JFormattedTextField name = c("m_ChanNameBox");
            name.setText("Kick");
            name.postActionEvent();
            assertEquals("Kick", ch(0).channelName);
            name.setText("Overheads L");
            name.postActionEvent();
            assertEquals("Overhead", ch(0).channelName);
            assertEquals("Overhead", name.getText());
        });
    }

    /**
     * chanEl[0] pairs with chanEl[32], so one click switches both between "St" and "Mon". Position
     * 33 shows the lower member of that pair, where the button is disabled and a click leaves the
     * format alone.
     */
    @Test
    public void monoStereoMakesATopLayerChannelAndItsPartnerStereo() throws Exception {
        edt(() -> {
            btn("monoStereoBtn").doClick();
            assertEquals("St", ch(0).format);
            assertEquals("St", ch(32).format);
            assertEquals("Stereo", btn("monoStereoBtn").getText());
            btn("monoStereoBtn").doClick();
            assertEquals("Mon", ch(0).format);
            assertEquals("Mon", ch(32).format);
            channel(33);
            assertFalse(btn("monoStereoBtn").isEnabled());
            btn("monoStereoBtn").doClick();
            assertEquals("Mon", ch(32).format);
        });
    }

    /**
     * With the range end at 4 and the current channel at 1, every edit reaches chanEl[0] through
     * chanEl[3] and stops before chanEl[4]. With Inc on, each channel gets the bus shifted by its
     * offset in the range: a click on bus 10 sets 10, 11, 12 and 13, and chanEl[1] does not get
     * 10.
     */
    @Test
    public void applyToRangeAndIncSpreadAnEditOverTheRange() throws Exception {
        edt(() -> {
            btn("applyToRangeBtn").doClick();
            assertTrue(btn("applyToRangeBtnInc").isVisible());
            spin("chanRangeTo").setValue(4);
            row("lfMainBus")[1].doClick();
            row("mtBus")[2].doClick();
            for (int j = 0; j < 4; j++) {
                assertTrue(ch(j).lfMainRouting[1]);
                assertTrue(ch(j).mtBus[2]);
            }
            assertFalse(ch(4).mtBus[2]);
            btn("applyToRangeBtnInc").doClick();
            row("mtBus")[10].doClick();
            for (int j = 0; j < 4; j++) assertTrue(ch(j).mtBus[10 + j]);
            assertFalse(ch(1).mtBus[10]);
        });
    }

    /**
     * Bus buttons toggle routing in the data. Their selected state is reloaded from the data on
     * each channel change, so moving away and back shows the stored value.
     */
    @Test
    public void mainBusButtonsRouteTheChannel() throws Exception {
        edt(() -> {
            row("lfMainBus")[3].doClick();
            row("sfMainBus")[11].doClick();
            assertTrue(ch(0).lfMainRouting[3]);
            assertTrue(ch(0).sfMainRouting[11]);
            channel(2);
            assertFalse(row("lfMainBus")[3].isSelected());
            channel(1);
            assertTrue(row("lfMainBus")[3].isSelected());
            row("lfMainBus")[3].doClick();
            assertFalse(ch(0).lfMainRouting[3]);
        });
    }

    /**
     * jComboBox3 sets the mode for the current channel, and jComboBox2 sets the desk-wide
     * mtBusMode. Desk mode 1 shows the mt2424 label, disables the per-channel mode box and changes
     * the colour of bus button 40.
     */
    @Test
    public void mtBusRoutingModeAndLfSf() throws Exception {
        edt(() -> {
            row("mtBus")[7].doClick();
            assertTrue(ch(0).mtBus[7]);
            box("jComboBox3").setSelectedIndex(1);
            assertEquals(1, ch(0).busMode);
            assertEquals(Color.YELLOW, row("mtBus")[40].getForeground());
            box("jComboBox2").setSelectedIndex(1);
            assertEquals(1, f.sprdsheet.centEl.mtBusMode);
            assertTrue(this.<JLabel>c("mt2424").isVisible());
            assertFalse(box("jComboBox3").isEnabled());
            assertEquals(Color.BLUE, row("mtBus")[40].getForeground());
        });
    }

    /**
     * Before any stereo setting, send 0 toggles slot 0 alone. After AuxFormatLFStereo1 the pair
     * toggles together, so slots 0 and 1 both end false. The assertions also show how the other
     * controls land in the data: sf send button 0 sets slots 12 and 13, lf pre/post radio 0 sets
     * slots 0 and 1, and sf radio 4 sets slot 14 only. The ext aux radios follow a pair as well,
     * once mode 3 and AuxFormatLFStereo7 are set.
     */
    @Test
    public void auxSendsAndPrePostFollowTheStereoPartner() throws Exception {
        edt(() -> {
            row("lfAuxInOutButton")[0].doClick();
            assertTrue(ch(0).auxInOut[0]);
            assertFalse(ch(0).auxInOut[1]);
            btn("AuxFormatLFStereo1").doClick();
            row("lfAuxInOutButton")[0].doClick();
            assertFalse(ch(0).auxInOut[0]);
            assertFalse(ch(0).auxInOut[1]);
            row("sfAuxInOutButton")[0].doClick();
            assertTrue(ch(0).auxInOut[12]);
            assertTrue(ch(0).auxInOut[13]);
            this.<javax.swing.JRadioButton[]>c("lfAuxPrePostRadio")[0].doClick();
            assertTrue(ch(0).auxPrePost[0]);
            assertTrue(ch(0).auxPrePost[1]);
            this.<javax.swing.JRadioButton[]>c("sfAuxPrePostRadio")[4].doClick();
            assertTrue(ch(0).auxPrePost[14]);
            assertFalse(ch(0).auxPrePost[15]);
            box("jComboBox2").setSelectedIndex(3);
            btn("AuxFormatLFStereo7").doClick();
            this.<javax.swing.JRadioButton[]>c("extAuxPrePostRadio")[0].doClick();
            assertTrue(ch(0).extAuxPrePost[0]);
            assertTrue(ch(0).extAuxPrePost[1]);
        });
    }

    /**
     * Turning grouping on gives chanEl[0] an lf master of 2 with kind 0, and an sf master of 2
     * with kind 1. Choosing kind 2 moves the lf master to 32. On position 5 the default master is
     * 1. Stepping the spinner from 4 to 5, the channel's own number, yields 6. A second click
     * clears the master to -1 and hides the spinner.
     */
    @Test
    public void faderGroupingSetsMastersAndTheirKind() throws Exception {
        edt(() -> {
            btn("lfFaderGroupBtn").doClick();
            assertEquals(2, ch(0).faderGrouping.lfMaster);
            assertEquals(0, ch(0).faderGrouping.lfMasterIs);
            assertTrue(spin("lfFaderGrouper").isVisible());
            spin("lfFaderGrouper").setValue(40);
            assertEquals(40, ch(0).faderGrouping.lfMaster);
            box("lfFaderGroupCombo").setSelectedIndex(2);
            assertEquals(2, ch(0).faderGrouping.lfMasterIs);
            assertEquals(32, ch(0).faderGrouping.lfMaster);
            btn("sfFaderGroupBtn").doClick();
            assertEquals(2, ch(0).faderGrouping.sfMaster);
            assertEquals(1, ch(0).faderGrouping.sfMasterIs);
            box("sfFaderGroupCombo").setSelectedIndex(0);
            assertEquals(0, ch(0).faderGrouping.sfMasterIs);
            channel(5);
            btn("lfFaderGroupBtn").doClick();
            assertEquals(1, ch(4).faderGrouping.lfMaster);
            spin("lfFaderGrouper").setValue(4);
            spin("lfFaderGrouper").setValue(5);
            assertEquals(6, ch(4).faderGrouping.lfMaster);
            btn("lfFaderGroupBtn").doClick();
            assertEquals(-1, ch(4).faderGrouping.lfMaster);
            assertFalse(spin("lfFaderGrouper").isVisible());
        });
    }

    /**
     * Each pan box writes its own field. Index 8 is refused while the channel is mono: the stored
     * value stays 2 and the box snaps back. After the channel is made stereo, the same index is
     * kept.
     */
    @Test
    public void panFormatsAreSetAndMsDecodeIsRefusedOnMono() throws Exception {
        edt(() -> {
            box("lfMainPanFomatBox").setSelectedIndex(2);
            box("lfMTPanFomatBox").setSelectedIndex(3);
            box("sfMainPanFomatBox").setSelectedIndex(4);
            box("sfMTPanFomatBox").setSelectedIndex(5);
            assertEquals(2, ch(0).lfMainPan);
            assertEquals(3, ch(0).lfMTPan);
            assertEquals(4, ch(0).sfMainPan);
            assertEquals(5, ch(0).sfMTPan);
            box("lfMainPanFomatBox").setSelectedIndex(8);
            assertEquals(2, ch(0).lfMainPan);
            assertEquals(2, box("lfMainPanFomatBox").getSelectedIndex());
            btn("monoStereoBtn").doClick();
            box("lfMainPanFomatBox").setSelectedIndex(8);
            assertEquals(8, ch(0).lfMainPan);
        });
    }

    /**
     * jButton1 steps processOrder and changes which order label shows. Split switches to another
     * set of labels. Starting from order 1, five more clicks return the order to 0.
     */
    @Test
    public void cycleAndSplitChooseTheProcessOrderShown() throws Exception {
        edt(() -> {
            assertTrue(this.<JLabel>c("ProcOrderLbl5").isVisible());
            btn("jButton1").doClick();
            assertEquals(1, ch(0).processOrder);
            assertTrue(this.<JLabel>c("ProcOrderLbl6").isVisible());
            assertFalse(this.<JLabel>c("ProcOrderLbl5").isVisible());
            btn("splitButton").doClick();
            assertTrue(ch(0).split);
            assertTrue(this.<JLabel>c("ProcOrderLbl14").isVisible());
            for (int i = 0; i < 5; i++) btn("jButton1").doClick();
            assertEquals(0, ch(0).processOrder);
            assertTrue(this.<JLabel>c("ProcOrderLbl13").isVisible());
        });
    }

    /**
     * Button 5 is a plain routing and leaves the trims box off, while button 73 turns it on. A
     * typed 25 is stored and shown as 20.0 in mixTrims[1], so trims begin at button 72. commitEdit
     * is needed because setText alone does not update a formatted field's value. The three spinner
     * rows write options 2, 13 and 24, and the letters "C" and "F" are stored as 3 and 6.
     */
    @Test
    public void mixMatrixButtonsTrimsOptionsCompressorAndMode() throws Exception {
        edt(() -> {
            JFormattedTextField trims = c("mixTrimsBox");
            row("mixMatrix")[5].doClick();
            assertTrue(f.sprdsheet.centEl.mixMatrix[5]);
            assertFalse(trims.isEnabled());
            row("mixMatrix")[73].doClick();
            assertTrue(f.sprdsheet.centEl.mixMatrix[73]);
            assertTrue(trims.isEnabled());
            trims.setText("25");
            trims.commitEdit();
            trims.postActionEvent();
            assertEquals(20.0f, f.sprdsheet.centEl.mixTrims[1], 0f);
            assertEquals("20.0", trims.getText());
            assertEquals("20.0", row("mixMatrix")[73].getText());
            this.<JSpinner[]>c("matrixTopRow")[2].setValue(7);
            this.<JSpinner[]>c("matrixMiddleRow")[1].setValue("C");
            this.<JSpinner[]>c("matrixBottomRow")[0].setValue("F");
            assertEquals(7, f.sprdsheet.centEl.mixMatrixOptions[2]);
            assertEquals(3, f.sprdsheet.centEl.mixMatrixOptions[13]);
            assertEquals(6, f.sprdsheet.centEl.mixMatrixOptions[24]);
            btn("compressorRadio2").doClick();
            assertEquals(1, f.sprdsheet.centEl.compressor);
            box("mixModeBox").setSelectedIndex(1);
            assertEquals(1, f.sprdsheet.centEl.mixMode);
            assertTrue(this.<JLabel>c("ProcOrderLbl1").isVisible());
        });
    }

    /**
     * AuxFormatLFStereo3 pairs aux slots 4 and 5 and disables the send button for slot 5. Mono
     * undoes both. Under mode 4, AuxFormatLFStereo18 pairs ext slots 22 and 23 in the same way:
     * bus 47 is disabled and a click on bus 46 also sets 47.
     */
    @Test
    public void auxTabMakesAuxAndExtAuxPairsStereoAndMono() throws Exception {
        edt(() -> {
            btn("AuxFormatLFStereo3").doClick();
            assertTrue(f.sprdsheet.centEl.auxStereo[4]);
            assertTrue(f.sprdsheet.centEl.auxStereo[5]);
            assertFalse(row("lfAuxInOutButton")[5].isEnabled());
            btn("AuxFormatLFMono3").doClick();
            assertFalse(f.sprdsheet.centEl.auxStereo[5]);
            assertTrue(row("lfAuxInOutButton")[5].isEnabled());
            box("jComboBox2").setSelectedIndex(4);
            btn("AuxFormatLFStereo18").doClick();
            assertTrue(f.sprdsheet.centEl.extAuxStereo[22]);
            assertTrue(f.sprdsheet.centEl.extAuxStereo[23]);
            assertFalse(row("mtBus")[47].isEnabled());
            row("mtBus")[46].doClick();
            assertTrue(ch(0).mtBus[47]);
            btn("AuxFormatLFMono18").doClick();
            assertFalse(f.sprdsheet.centEl.extAuxStereo[23]);
            assertTrue(row("mtBus")[47].isEnabled());
        });
    }

    /**
     * DSP index 3 gives 128 channels, and the last channel's swapper is 63. Switching to 96_000
     * brings the count back to 64. Bays index 1 means 2 physical bays, so the page rows read
     * Physical, Virtual and "-" past the active bays. Banking button 0 reads "No bank" and leaves
     * channel 0 without a swapper.
     */
    @Test
    public void consoleDspsSampleRateAndBaysSetChannelsAndLayout() throws Exception {
        edt(() -> {
            box("dspsBox").setSelectedIndex(3);
            assertEquals("128", text("numChannelsLabel"));
            assertEquals(63, f.cons.chans[127].swapper);
            JLabel[] physical = c("consPagePhysicalTxt");
            JLabel[] top = c("consPageTopLayerTxt");
            JLabel[] bottom = c("consPageBottomTxt");
            assertEquals("Virtual", physical[4].getText());
            assertEquals("57-64", top[7].getText());
            assertEquals("121-128", bottom[7].getText());
            btn("sampRteBtn").doClick();
            assertEquals("96_000", f.sprdsheet.centEl.sampleRate);
            assertEquals("64", text("numChannelsLabel"));
            box("baysBox").setSelectedIndex(1);
            assertEquals(2, f.sprdsheet.centEl.numPhysBays);
            assertEquals("Physical", physical[1].getText());
            assertEquals("Virtual", physical[2].getText());
            assertEquals("-", physical[4].getText());
            this.<javax.swing.JButton[]>c("consBankingButton")[0].doClick();
            assertEquals("No bank", this.<JLabel[]>c("consPageBankingTxt")[0].getText());
            assertEquals(-1, f.cons.chans[0].swapper);
            assertEquals("33-40", top[4].getText());
            assertEquals("41-48", bottom[1].getText());
        });
    }

    /**
     * Edits touch the first channel, the second channel, the first group, the mix matrix and the
     * console, and are then saved and loaded into a second frame. The loop compares every listed
     * field of the 128 channel elements, and the group element is checked separately after it.
     */
    @Test
    public void saveThenLoadBringsTheSetupBack() throws Exception {
        Mainframe loaded = newFrame();
        edt(() -> {
            JFormattedTextField name = c("m_ChanNameBox");
            name.setText("Vox");
            name.postActionEvent();
            btn("monoStereoBtn").doClick();
            btn("jButton1").doClick();
            btn("splitButton").doClick();
            row("lfMainBus")[2].doClick();
            row("sfAuxInOutButton")[3].doClick();
            this.<javax.swing.JRadioButton[]>c("lfAuxPrePostRadio")[6].doClick();
            box("sfMTPanFomatBox").setSelectedIndex(8);
            btn("lfFaderGroupBtn").doClick();
            box("lfFaderGroupCombo").setSelectedIndex(2);
            spin("lfFaderGrouper").setValue(3);
            channel(2);
            btn("sfFaderGroupBtn").doClick();
            box("sfFaderGroupCombo").setSelectedIndex(0);
            box("jComboBox3").setSelectedIndex(1);
            row("mtBus")[9].doClick();
            channel(129);
            btn("lfFaderGroupBtn").doClick();
            btn("AuxFormatLFStereo2").doClick();
            row("mixMatrix")[30].doClick();
            this.<JSpinner[]>c("matrixTopRow")[11].setValue(12);
            this.<JSpinner[]>c("matrixBottomRow")[3].setValue("B");
            btn("compressorRadio2").doClick();
            box("mixModeBox").setSelectedIndex(3);
            box("dspsBox").setSelectedIndex(2);
            btn("sampRteBtn").doClick();
            box("baysBox").setSelectedIndex(5);
            this.<javax.swing.JButton[]>c("consBankingButton")[1].doClick();

            saveAndLoad(loaded);

            Mainframe.dataStore.centreElement a = f.sprdsheet.centEl, b = loaded.sprdsheet.centEl;
            assertEquals(a.sampleRate, b.sampleRate);
            assertEquals(3, b.numDSPs);
            assertEquals(6, b.numPhysBays);
            assertArrayEquals(a.baySwaps, b.baySwaps);
            assertFalse(b.baySwaps[1]);
            assertArrayEquals(a.auxStereo, b.auxStereo);
            assertArrayEquals(a.extAuxStereo, b.extAuxStereo);
            assertArrayEquals(a.mixMatrix, b.mixMatrix);
            assertArrayEquals(a.mixMatrixOptions, b.mixMatrixOptions);
            assertEquals(1, b.compressor);
            assertEquals(3, b.mixMode);
            assertEquals(a.mtBusMode, b.mtBusMode);
            for (int i = 0; i < 128; i++) {
                Mainframe.dataStore.channelElement x = ch(i), y = loaded.sprdsheet.chanEl[i];
                assertEquals(x.channelName, y.channelName);
                assertEquals(x.format, y.format);
                assertEquals(x.processOrder, y.processOrder);
                assertEquals(x.split, y.split);
                assertEquals(x.busMode, y.busMode);
                assertEquals(x.faderGrouping.lfMaster, y.faderGrouping.lfMaster);
                assertEquals(x.faderGrouping.lfMasterIs, y.faderGrouping.lfMasterIs);
                assertEquals(x.faderGrouping.sfMaster, y.faderGrouping.sfMaster);
                assertEquals(x.faderGrouping.sfMasterIs, y.faderGrouping.sfMasterIs);
                assertArrayEquals(x.lfMainRouting, y.lfMainRouting);
                assertArrayEquals(x.sfMainRouting, y.sfMainRouting);
                assertArrayEquals(x.mtBus, y.mtBus);
                assertArrayEquals(x.auxInOut, y.auxInOut);
                assertArrayEquals(x.auxPrePost, y.auxPrePost);
                assertArrayEquals(x.extAuxPrePost, y.extAuxPrePost);
                assertEquals(x.sfMainPan, y.sfMainPan);
                assertEquals(x.sfMTPan, y.sfMTPan);
                assertEquals(x.lfMainPan, y.lfMainPan);
                assertEquals(x.lfMTPan, y.lfMTPan);
            }
            assertEquals("Vox", loaded.sprdsheet.chanEl[0].channelName);
            assertEquals(2, loaded.sprdsheet.chanEl[0].faderGrouping.lfMasterIs);
            assertEquals(1, loaded.sprdsheet.chanEl[1].busMode);
            assertEquals(1, loaded.sprdsheet.chanEl[128].faderGrouping.lfMaster);
            // Swapping f lets text() read the loaded frame and lets close() dispose it. The label
            // reads 48 with 3 DSPs at 96_000.
            f.dispose();
            f = loaded;
            assertEquals("48", text("numChannelsLabel"));
        });
    }

    @Test
    public void fileFilterTakesOlsFilesAndFolders() throws Exception {
        myFilter filter = new myFilter();
        File dir = new File(System.getProperty("java.io.tmpdir"));
        assertTrue(filter.accept(dir));
        assertTrue(filter.accept(new File(dir, "show.ols")));
        assertTrue(filter.accept(new File(dir, "SHOW.OLS")));
        assertFalse(filter.accept(new File(dir, "show.txt")));
        assertTrue(filter.getDescription().contains(".ols"));
    }

    /**
     * The page labels are taken at the defaults, before the desk is changed. Clear must then bring
     * back 64 channels, the same page, the "Classic" mode, the default name and empty routing.
     */
    @Test
    public void clearResetsTheSetup() throws Exception {
        edt(() -> {
            JFormattedTextField name = c("m_ChanNameBox");
            name.setText("Bass");
            name.postActionEvent();
            row("lfMainBus")[0].doClick();
            btn("AuxFormatLFStereo1").doClick();
            String[] page = consolePage();
            box("dspsBox").setSelectedIndex(3);
            this.<javax.swing.JButton[]>c("consBankingButton")[2].doClick();
            box("jComboBox2").setSelectedIndex(3);
            this.<javax.swing.JMenuItem>c("jMenuItem3").doClick();
            assertEquals("64", text("numChannelsLabel"));
            assertArrayEquals(page, consolePage());
            assertEquals("Classic", box("jComboBox2").getSelectedItem());
            assertEquals("Fader 1", ch(0).channelName);
            assertEquals("Fader 1", name.getText());
            assertFalse(ch(0).lfMainRouting[0]);
            assertFalse(row("lfMainBus")[0].isSelected());
            assertFalse(f.sprdsheet.centEl.auxStereo[0]);
        });
    }

    /**
     * Flattens the four label rows of 16 into 64 strings: row i / 16, column i % 16. For example,
     * i = 37 reads column 5 of the bottom row.
     */
    private String[] consolePage() throws Exception {
        String[] page = new String[64];
        String[] rows = {"consPagePhysicalTxt", "consPageTopLayerTxt", "consPageBottomTxt", "consPageBankingTxt"};
        for (int i = 0; i < 64; i++) page[i] = this.<JLabel[]>c(rows[i / 16])[i % 16].getText();
        return page;
    }
}
