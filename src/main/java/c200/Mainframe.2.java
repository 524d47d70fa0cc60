package c200;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class Mainframe extends JFrame {

    dataStore sprdsheet = new dataStore();
    int m_nCurrentChannel;
    int m_nFrom;
    int m_nTo;
    console cons;
    String[] letters = {" ", "A", "B", "C", "D", "E", "F"};
    private SpinnerNumberModel numberModel128lf = new SpinnerNumberModel(1, 1, 128, 1);
    private SpinnerNumberModel numberModel128sf = new SpinnerNumberModel(1, 1, 128, 1);
    private SpinnerNumberModel numberModel32lf = new SpinnerNumberModel(1, 1, 32, 1);
    private SpinnerNumberModel numberModel32sf = new SpinnerNumberModel(1, 1, 32, 1);
    private SpinnerNumberModel numberModel1282;
    private SpinnerNumberModel numberModel322;
    private JLabel panelBackground1;
    private JLabel panelBackground2;
    private JLabel panelBackground3;
    private JLabel panelBackground4;
    private MyButton[] mixMatrix;
    private JSpinner[] matrixTopRow;
    private JSpinner[] matrixMiddleRow;
    private JSpinner[] matrixBottomRow;
    private JLabel[] consPageBayTxt;
    private JLabel[] consPagePhysicalTxt;
    private JLabel[] consPageTopLayerTxt;
    private JLabel[] consPageBottomTxt;
    private JLabel[] consPageBankingTxt;
    private JButton[] consBankingButton;
    private MyButton[] sfMainBus;
    private MyButton[] lfMainBus;
    private MyButton[] mtBus;
    private MyButton[] lfAuxInOutButton;//12
    private MyButton[] sfAuxInOutButton;//12
    private JRadioButton[] lfAuxPrePostRadio;//24
    private JRadioButton[] sfAuxPrePostRadio;//24
    private JRadioButton[] extAuxPrePostRadio;//48
    private ButtonGroup[] lfAuxPrePostRadioGroup;
    private ButtonGroup[] sfAuxPrePostRadioGroup;
    private ButtonGroup[] extAuxPrePostRadioGroup;
    public boolean m_bApplyToRange;
    public boolean m_bApplyInc;
    private JLabel mt148;
    private JLabel mt2424;
    private JLabel labelPrePost1;
    private int m_nSelectedMatrix;
    private JRadioButton AuxFormatLFMono1;
    private JRadioButton AuxFormatLFMono10;
    private JRadioButton AuxFormatLFMono11;
    private JRadioButton AuxFormatLFMono12;
    private JRadioButton AuxFormatLFMono13;
    private JRadioButton AuxFormatLFMono14;
    private JRadioButton AuxFormatLFMono15;
    private JRadioButton AuxFormatLFMono16;
    private JRadioButton AuxFormatLFMono17;
    private JRadioButton AuxFormatLFMono18;
    private JRadioButton AuxFormatLFMono2;
    private JRadioButton AuxFormatLFMono3;
    private JRadioButton AuxFormatLFMono4;
    private JRadioButton AuxFormatLFMono5;
    private JRadioButton AuxFormatLFMono6;
    private JRadioButton AuxFormatLFMono7;
    private JRadioButton AuxFormatLFMono8;
    private JRadioButton AuxFormatLFMono9;
    private JRadioButton AuxFormatLFStereo1;
    private JRadioButton AuxFormatLFStereo10;
    private JRadioButton AuxFormatLFStereo11;
    private JRadioButton AuxFormatLFStereo12;
    private JRadioButton AuxFormatLFStereo13;
    private JRadioButton AuxFormatLFStereo14;
    private JRadioButton AuxFormatLFStereo15;
    private JRadioButton AuxFormatLFStereo16;
    private JRadioButton AuxFormatLFStereo17;
    private JRadioButton AuxFormatLFStereo18;
    private JRadioButton AuxFormatLFStereo2;
    private JRadioButton AuxFormatLFStereo3;
    private JRadioButton AuxFormatLFStereo4;
    private JRadioButton AuxFormatLFStereo5;
    private JRadioButton AuxFormatLFStereo6;
    private JRadioButton AuxFormatLFStereo7;
    private JRadioButton AuxFormatLFStereo8;
    private JRadioButton AuxFormatLFStereo9;
    private JToggleButton applyToRangeBtnInc;
    private JComboBox baysBox;
    private JLabel chanNumLabel;
    private JLabel chanNumLabel1;
    private JSpinner chanRangeFrom;
    private JSpinner chanRangeTo;
    private JRadioButton compressorRadio1;
    private JRadioButton compressorRadio2;
    private JComboBox dspsBox;
    private JComboBox jComboBox3;
    private JSpinner lfFaderGrouper;
    private JFormattedTextField m_ChanNameBox;
    private JFormattedTextField mixTrimsBox;
    private JPanel panel1;
    private JPanel panel2;
    private JPanel panel3;
    private JPanel panel4;
    private JSpinner sfFaderGrouper;
    private JToggleButton splitButton;

    private boolean changeSFAuxButton(int chan, int aBut, boolean val) {
        if (sprdsheet.chanEl[chan].auxInOut[aBut + 12] == val) {
            return false;
        }
        sprdsheet.chanEl[chan].auxInOut[aBut + 12] = val;
        if (sprdsheet.centEl.auxStereo[aBut] && sprdsheet.chanEl[chan].auxInOut[aBut + 13] != val) {
            sprdsheet.chanEl[chan].auxInOut[aBut + 13] = val;
            sfAuxInOutButton[aBut + 1].setSelected(val);
        }

        return true;
    }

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
        } else {
            return true;
        }
        return true;
    }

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
        } else {
            return true;
        }
        return true;
    }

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
        } else {
            return true;
        }
        return true;
    }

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

    private void updateChanName() {
        if (m_nCurrentChannel < 128) {
            chanNumLabel.setText("" + (m_nCurrentChannel + 1));
        } else {
            int guide = 1 + (m_nCurrentChannel - 128);
            if (guide < 10) {
                chanNumLabel.setText("G " + guide);
            } else {
                chanNumLabel.setText("G" + guide);
            }

        }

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

    private void updateBusses() {

        for (int count = 0; count < 12; count++) {
            lfMainBus[count].setSelected(sprdsheet.chanEl[m_nCurrentChannel].lfMainRouting[count]);
            sfMainBus[count].setSelected(sprdsheet.chanEl[m_nCurrentChannel].sfMainRouting[count]);

        }
        jComboBox3.setSelectedIndex(sprdsheet.chanEl[m_nCurrentChannel].busMode);

        for (int count = 0; count < 48; count++) {
            if (sprdsheet.chanEl[m_nCurrentChannel].mtBus[count] == true) {
                mtBus[count].setSelected(true);
            } else {
                mtBus[count].setSelected(false);
            }
        }
    }

    private void updateSplit() {
        splitButton.setSelected(sprdsheet.chanEl[m_nCurrentChannel].split);

    }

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

    private void updateDSPBox() {
        dspsBox.setSelectedIndex(sprdsheet.centEl.numDSPs - 1);
        baysBox.setSelectedIndex(sprdsheet.centEl.numPhysBays - 1);
    }

    private void updateMixMatrix() {
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 12; col++) {
                int index = row * 12 + col;
                if (sprdsheet.centEl.mixMatrix[index] == true) {
                    mixMatrix[index].setSelected(true);
                    if (index >= 72) {
                        Float tempFloat = new Float(sprdsheet.centEl.mixTrims[index - 72]);
                        mixMatrix[index].setText(tempFloat.toString());
                    }

                } else {
                    mixMatrix[index].setText("");
                    mixMatrix[index].setSelected(false);
                }
            }

        }
        for (int i = 0; i < 12; i++) {
            int option = sprdsheet.centEl.mixMatrixOptions[i];
            matrixTopRow[i].setValue(new Integer(option));
        }
        for (int i = 0; i < 12; i++) {
            int option = sprdsheet.centEl.mixMatrixOptions[12 + i];

            String stringOption = letters[option];
            matrixMiddleRow[i].setValue(stringOption);
        }
        for (int i = 0; i < 12; i++) {
            int option = sprdsheet.centEl.mixMatrixOptions[24 + i];
            String stringOption = letters[option];
            matrixBottomRow[i].setValue(stringOption);
        }
        if (sprdsheet.centEl.compressor == 0) {
            compressorRadio1.setSelected(true);
        } else {
            compressorRadio2.setSelected(true);
        }
    }

    private void initBackGround() {
        panelBackground1 = new JLabel();
        panelBackground1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel1a.jpg")));
        panelBackground1.setVerticalAlignment(SwingConstants.TOP);
        panelBackground1.setFocusable(false);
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

    private void initMyComponents() {
        m_nCurrentChannel = 0;
        m_bApplyToRange = false; //param to say if currently applying an option to a range of channels
        m_bApplyInc = false;
        applyToRangeBtnInc.setVisible(m_bApplyToRange);
        m_nSelectedMatrix = -1;
        m_nFrom = 0;
        m_nTo = 0;

        sprdsheet.centEl.mtBusMode = 0;
        // 8 rows of 12 mix matrix buttons
        mixMatrix = new MyButton[96];
        matrixTopRow = new JSpinner[12];
        matrixMiddleRow = new JSpinner[12];
        matrixBottomRow = new JSpinner[12];
        consPageBayTxt = new JLabel[16];
        consPagePhysicalTxt = new JLabel[16];
        consPageTopLayerTxt = new JLabel[16];
        consPageBottomTxt = new JLabel[16];
        consPageBankingTxt = new JLabel[16];
        consBankingButton = new JButton[16];
        initMixMatrixPanel();
        sfMainBus = new MyButton[12];
        lfMainBus = new MyButton[12];
        initMainBusBoxes();
        mtBus = new MyButton[48];
        initMtBusBoxes();
        initConsolePage();
        lfAuxInOutButton = new MyButton[12];
        sfAuxInOutButton = new MyButton[12];
        lfAuxPrePostRadioGroup = new ButtonGroup[12];
        sfAuxPrePostRadioGroup = new ButtonGroup[12];
        extAuxPrePostRadioGroup = new ButtonGroup[24];
        lfAuxPrePostRadio = new JRadioButton[24];
        sfAuxPrePostRadio = new JRadioButton[24];
        extAuxPrePostRadio = new JRadioButton[48];
        initMainAuxBoxes();
        mixTrimsBox.setValue(new Float(0.0f));
        mixTrimsBox.setText("");
        mixTrimsBox.setEnabled(false);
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



        mt148.setVisible(true);
        mt2424.setVisible(false);
        labelPrePost1.setVisible(false);
        updateBusMode();

        //chanel range stuff
        SpinnerNumberModel numberModel128 = new SpinnerNumberModel(1, 1, 128, 1);
        chanRangeFrom.setModel(numberModel128);
        chanRangeFrom.setEnabled(false);
        numberModel1282 = new SpinnerNumberModel(1, 1, 128, 1);
        numberModel322 = new SpinnerNumberModel(1, 1, 32, 1);

        chanRangeTo.setModel(numberModel1282);

        numberModel128lf = new SpinnerNumberModel(1, 1, 128, 1);
        numberModel128sf = new SpinnerNumberModel(1, 1, 128, 1);
        numberModel32lf = new SpinnerNumberModel(1, 1, 32, 1);
        numberModel32sf = new SpinnerNumberModel(1, 1, 32, 1);
        lfFaderGrouper.setModel(numberModel128lf);
        sfFaderGrouper.setModel(numberModel128sf);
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
}
