package c200;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;

public class Mainframe extends JFrame {

    dataStore sprdsheet = new dataStore();
    int m_nCurrentChannel;
    int m_nFrom;
    int m_nTo;
    // the console
    console cons;

    private int m_nMaxChans;

    private SpinnerNumberModel numberModel128lf = new SpinnerNumberModel(1, 1, 128, 1);
    private SpinnerNumberModel numberModel128sf = new SpinnerNumberModel(1, 1, 128, 1);
    private SpinnerNumberModel numberModel32lf = new SpinnerNumberModel(1, 1, 32, 1);
    private SpinnerNumberModel numberModel32sf = new SpinnerNumberModel(1, 1, 32, 1);

    private MyButton[] mtBus;
    private boolean m_bInGroup;
    private boolean m_bChanTooHigh;
    private boolean m_bChanStereoBlock;
    private MyButton[] lfAuxInOutButton;
    private MyButton[] sfAuxInOutButton;
    private JRadioButton[] lfAuxPrePostRadio;
    private JRadioButton[] sfAuxPrePostRadio;
    private JRadioButton[] extAuxPrePostRadio;
    public boolean m_bApplyToRange;
    private JLabel mt148;
    private JLabel mt2424;
    private JLabel labelPrePost1;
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
    private JSpinner chanRangeFrom;
    private JSpinner chanRangeTo;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JToggleButton lfFaderGroupBtn;
    private JComboBox lfFaderGroupCombo;
    private JSpinner lfFaderGrouper;
    private JComboBox lfMTPanFomatBox;
    private JComboBox lfMainPanFomatBox;
    private JComboBox mixModeBox;
    private JToggleButton monoStereoBtn;
    private JToggleButton sfFaderGroupBtn;
    private JComboBox sfFaderGroupCombo;
    private JSpinner sfFaderGrouper;
    private JComboBox sfMTPanFomatBox;
    private JComboBox sfMainPanFomatBox;

    private void UpdateGrouping() {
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
            if (sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs == 2) {
                lfFaderGrouper.setModel(numberModel32lf);
            } else {
                lfFaderGrouper.setModel(numberModel128lf);
            }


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


        lfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.lfMasterIs);
        sfFaderGroupCombo.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].faderGrouping.sfMasterIs);

    }

    private void jMenu1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private boolean setStereo(int nChan, boolean bStereo) {
        boolean bPrevStereo;
        String strStereo;
        if (sprdsheet.chanEl[nChan].format.equals("St")) {
            bPrevStereo = true;
        } else {
            bPrevStereo = false;
        }
        if (bStereo) {
            strStereo = "St";
        } else {
            strStereo = "Mon";
        }

        if (bPrevStereo == bStereo) {
            return false;
        }

        if (canSetStereo(nChan) == false) {
            return false;
        }

        // apply the new format to the channel and its swap partner
        sprdsheet.chanEl[nChan].format = strStereo;
        sprdsheet.chanEl[cons.chans[nChan].swapper].format = strStereo;
        return true;
    }

    private void monoStereoBtnActionPerformed(java.awt.event.ActionEvent evt) {
        boolean bStereo = monoStereoBtn.isSelected();
        if (setStereo(m_nCurrentChannel, bStereo)) {

            if (bStereo) {
                monoStereoBtn.setText("Stereo");
            } else {
                monoStereoBtn.setText("Mono");
            }

            this.chanChanged(m_nCurrentChannel, true);

            if (m_bApplyToRange) {
                for (int nChan = m_nFrom; nChan <= m_nTo; nChan++) {
                    setStereo(nChan, bStereo);
                }
            }
        } else {
            monoStereoBtn.setSelected(!monoStereoBtn.isSelected());
        }
    }

    private void btnProcOrderPressed(ActionEvent evt) {
        sprdsheet.chanEl[m_nCurrentChannel].processOrder++;
        if (sprdsheet.chanEl[m_nCurrentChannel].processOrder == 6) {
            sprdsheet.chanEl[m_nCurrentChannel].processOrder = 0;
        }

        for (int nChan = m_nFrom; nChan <= m_nTo; nChan++) {


            if (m_bApplyToRange) {
                sprdsheet.chanEl[nChan].processOrder = sprdsheet.chanEl[m_nCurrentChannel].processOrder;
            }
        }
        updateChanProcOrder();
    }

    private void lfsfMTChanged(ActionEvent evt) {
        int busMode;

        busMode = jComboBox3.getSelectedIndex();
        if (busMode != sprdsheet.chanEl[m_nCurrentChannel].busMode) {
            sprdsheet.chanEl[m_nCurrentChannel].busMode = busMode;
            updateBusMode();
        }
    }

    private void OnFileSave(ActionEvent evt) {
        File fil = null;
        PrintStream pstrm = null;
        consToFileSwapping(); // copy console data to the file store, including swapping

        JFileChooser chooser = new JFileChooser();

        chooser.addChoosableFileFilter(new myFilter());
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);



        int returnVal = chooser.showSaveDialog(Mainframe.this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            String fileName = chooser.getSelectedFile().getAbsolutePath();
            String newName;

            if (fileName.lastIndexOf(".") == -1) {
                newName = fileName + ".ols";
            } else {
                newName = fileName.substring(0, fileName.lastIndexOf(".")) + ".ols";
            }
            fil = new File(newName);
            try {
                pstrm = new PrintStream(new BufferedOutputStream(new FileOutputStream(fil)));
                sprdsheet.saveFile(pstrm);


            } catch (IOException iere) {
                System.out.println("Caught IO exception " + iere.getMessage());
            } finally {
                if (pstrm != null) {
                    pstrm.close();
                } else {
                    System.out.println("pstrm was NOT open");
                }
            }
        }
    }

    private void OnFileLoad(ActionEvent evt) {
        File fil = null;
        FileInputStream fstrm = null;
        JFileChooser chooser = new JFileChooser();


        chooser.addChoosableFileFilter(new myFilter());
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        int returnVal = chooser.showOpenDialog(Mainframe.this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            fil = chooser.getSelectedFile();
            try {
                fstrm = new FileInputStream(fil);
                sprdsheet.loadFile(fstrm);
            } catch (IOException iere) {
                System.out.println("File open error " + iere.getMessage());
            }

            CalculateMaxChannels();
            cons.setChans(m_nMaxChans);
            cons.setNumPhysBays(sprdsheet.centEl.numPhysBays);

            fileToConsSwapping(); // copy data from the file store to the console, including swapping

            cons.configureDesk();
            refreshConsolePageUI();
            reAllocateStereo();

            chanChanged(m_nCurrentChannel, false);

        }

    }

    private void updateChanProcOrder() {
        boolean bPre;
        if (sprdsheet.centEl.mixMode == 1 || sprdsheet.centEl.mixMode == 2) {
            bPre = true;
        } else {
            bPre = false;

        }

        // turn off all process order labels
        ProcOrderLbl1.setVisible(false);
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

    private void updatePanFormats() {
        sfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].sfMainPan);
        sfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].sfMTPan);
        lfMainPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].lfMainPan);
        lfMTPanFomatBox.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].lfMTPan);
    }

    private void updateMonStereo() {
        if (sprdsheet.chanEl[m_nCurrentChannel].format.equals("St")) {
            monoStereoBtn.setText("Stereo");
            monoStereoBtn.setSelected(true);
        } else {
            monoStereoBtn.setText("Mono");
            monoStereoBtn.setSelected(false);
        }
    }

    private void updateExtAuxControlsAfterFormatChange() {

        if ((m_nCurrentChannel < 128) && m_bChanTooHigh == false && m_bChanStereoBlock == false) {

            for (int nAux = 0; nAux < 12; nAux++) {
                int nAuxEven = nAux * 2;
                // pre/post radios of the odd aux of the pair
                int nOddPreRadio = (nAuxEven + 1) * 2;
                int nOddPostRadio = nOddPreRadio + 1;

               
                this.mtBus[24 + nAuxEven + 1].setEnabled(!sprdsheet.centEl.extAuxStereo[nAuxEven] || sprdsheet.centEl.mtBusMode <= 2);



                this.extAuxPrePostRadio[nOddPreRadio].setEnabled(!sprdsheet.centEl.extAuxStereo[nAuxEven]);
                this.extAuxPrePostRadio[nOddPostRadio].setEnabled(!sprdsheet.centEl.extAuxStereo[nAuxEven]);
                
            }
        }
        updateMainAuxes();
        updateBusses();
    }

    private void updateAuxSendsAfterFormatChange() {

        if ((m_nCurrentChannel < 128) && m_bChanTooHigh == false && m_bChanStereoBlock == false) {
            for (int nAux = 0; nAux < 6; nAux++) {
                int nAuxEven = nAux * 2;
                // pre/post radios of the odd aux of the pair
                int nOddPreRadio = (nAuxEven + 1) * 2;
                int nOddPostRadio = nOddPreRadio + 1;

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

    private void updateMixMode() {
        mixModeBox.setSelectedIndex(sprdsheet.centEl.mixMode);
    }

    private void updateMainAuxes() {
        for (int nAux = 0; nAux < 12; nAux++) {
            int nLfEven = nAux * 2;
            int nLfOdd = nLfEven + 1;
            lfAuxInOutButton[nAux].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxInOut[nAux]);
            sfAuxInOutButton[nAux].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxInOut[nAux + 12]);
            lfAuxPrePostRadio[nLfEven].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux]);
            lfAuxPrePostRadio[nLfOdd].setSelected(!sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux]);
            sfAuxPrePostRadio[nLfEven].setSelected(sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux + 12]);
            sfAuxPrePostRadio[nLfOdd].setSelected(!sprdsheet.chanEl[m_nCurrentChannel].auxPrePost[nAux + 12]);
        }
        // ext aux pre/post radio setting
        for (int nAux = 0; nAux < 24; nAux++) {
            int nLfExtEven = nAux * 2;
            int nLfExtOdd = nLfExtEven + 1;

            extAuxPrePostRadio[nLfExtEven].setSelected(sprdsheet.chanEl[m_nCurrentChannel].extAuxPrePost[nAux ]);
            extAuxPrePostRadio[nLfExtOdd].setSelected(!sprdsheet.chanEl[m_nCurrentChannel].extAuxPrePost[nAux ]);
        }
    }

    private void updatePanBox() {

        if (m_nCurrentChannel < 128 && m_bChanTooHigh == false) {


            monoStereoBtn.setEnabled(canSetStereo(m_nCurrentChannel));

        }
    }

    private void updateBusMode() {
        mt148.setVisible(false);
        mt2424.setVisible(false);

        if (sprdsheet.centEl.mtBusMode == 0) {
            mt148.setVisible(true);
            for (int nBus = 0; nBus < 48; nBus++) {
                if (sprdsheet.chanEl[m_nCurrentChannel].busMode == 0) {
                    mtBus[nBus].setForeground(Color.BLUE);
                } else {
                    mtBus[nBus].setForeground(Color.YELLOW);
                }
            }

            if (m_nCurrentChannel <= 127) {
                jComboBox3.setEnabled(true);
            }
        } else {
            if (sprdsheet.centEl.mtBusMode == 1) {
                mt2424.setVisible(true);
            } else {
                mt148.setVisible(true);

            }

            for (int nBus = 0; nBus < 24; nBus++) {
                mtBus[nBus].setForeground(Color.YELLOW);
            }
            for (int nBus = 24; nBus < 48; nBus++) {
                mtBus[nBus].setForeground(Color.BLUE);
            }
            jComboBox3.setEnabled(false);
        }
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

        refreshExtAuxFaff();
        updateExtAuxControlsAfterFormatChange();
    }

    private void mtBusModeChanged(ActionEvent evt) {
        sprdsheet.centEl.mtBusMode = jComboBox2.getSelectedIndex();
        updateBusMode();
    }

    private void chanChanged(int nNewChan, boolean bForce) {

        m_nCurrentChannel = nNewChan;

        boolean bPrevInGroup = m_bInGroup;
        boolean bPrevChanTooHigh = m_bChanTooHigh;
        boolean bPrevChanStereoBlock = m_bChanStereoBlock;

        boolean bStartEnabled = false;
        boolean bEndEnabled = false;

        boolean bWasEnabled = bForce;

        // set once the channel controls have been switched in this call
        boolean bControlsChanged = false;

        m_bInGroup = (m_nCurrentChannel > 127) ? true : false;

        if (bPrevInGroup != m_bInGroup) {
            bControlsChanged = true;
            if (m_bInGroup) {
                turnGroupControlsOff();

                lfFaderGroupBtn.setEnabled(true);
                lfFaderGrouper.setEnabled(true);
                lfFaderGroupCombo.setEnabled(true);
                bStartEnabled = true;
            } else {
                turnGroupControlsBackOn();
                bWasEnabled = true;
                bEndEnabled = true;
            }
        }

        if (m_nCurrentChannel > 127) {
            chanRangeFrom.setValue(new Integer(m_nCurrentChannel - 127));
            if (bStartEnabled) {
                chanRangeTo.getModel().setValue(new Integer(m_nCurrentChannel - 127));
            }
        } else {
            chanRangeFrom.setValue(new Integer(m_nCurrentChannel + 1));
            if (bEndEnabled) {
                chanRangeTo.getModel().setValue(new Integer(m_nCurrentChannel + 1));
            }
        }

        m_bChanTooHigh = (m_nCurrentChannel > m_nMaxChans - 1 && m_bInGroup == false) ? true : false;
        if (bPrevChanTooHigh != m_bChanTooHigh || bWasEnabled) {
            if (m_bChanTooHigh == true) {
                bControlsChanged = true;
                turnoffallchancontrols();
            } else if (!bControlsChanged)
            {
                bControlsChanged = true;
                turnonallchancontrols();
            }
        }

        m_bChanStereoBlock = needStereoBlock(m_nCurrentChannel);
        if (bPrevChanStereoBlock != m_bChanStereoBlock || bWasEnabled) {
            if (m_bChanStereoBlock == true) {
                turnoffallchancontrols();
            } else if (!bControlsChanged)
            {
                turnonallchancontrols();
            }
        }

        updateUI();
    }

    private boolean needStereoBlock(int nChan) {
        if (nChan > 127) {
            return false;
        }
        if (sprdsheet.chanEl[nChan].format.equals("St") && cons.chans[nChan].inTopLayer == false) {
            return true;
        } else {
            return false;
        }
    }
}
