package c200;

public class Mainframe extends javax.swing.JFrame {

    /**
     * Builds the form: tabs, panels, controls and the file menu, with their listeners.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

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

        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        applyToRangeBtnInc.setLabel("Inc");
        applyToRangeBtnInc.setMargin(new java.awt.Insets(0, 0, 0, 0));
        applyToRangeBtnInc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyToRangeBtnIncActionPerformed(evt);
            }
        });
        panel1.add(applyToRangeBtnInc, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 380, 20, 20));

        lfFaderGroupCombo.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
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

        jTabbedPane1.addTab("Main", panel1);
        panel1.getAccessibleContext().setAccessibleParent(this);

        panel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        panel2.setMinimumSize(new java.awt.Dimension(740, 490));
        panel2.setPreferredSize(new java.awt.Dimension(740, 490));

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
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Classic", "Sum", "Split", "Ext. Aux SF", "Ext. Aux LF"}));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mtBusModeChanged(evt);
            }
        });
        panel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 250, 100, 20));

        jComboBox3.setFont(new java.awt.Font("Dialog", 0, 10)); // NOI18N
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
        mixModeBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Mix", "Rec", "Replay", "Rec+Mix"}));
        mixModeBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mixModeBoxActionPerformed(evt);
            }
        });
        panel2.add(mixModeBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 390, 100, 20));

        jTabbedPane1.addTab("Mix Matrix", panel2);

        panel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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

        jLabel40.setText("No");
        jLabel40.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 100, 20, 20));

        jLabel42.setText("Yes");
        jLabel42.setVerifyInputWhenFocusTarget(false);
        panel3.add(jLabel42, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 100, 30, 20));

        panelBackground30.setIcon(new javax.swing.ImageIcon(getClass().getResource("/panel3.jpg"))); // NOI18N
        panel3.add(panelBackground30, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 0, 10));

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
        baysBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"}));
        baysBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                baysBoxActionPerformed(evt);
            }
        });
        panel4.add(baysBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(658, 87, 40, 20));

        jTabbedPane1.addTab("Console", panel4);

        getContentPane().add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 4, 744, 517));

        jMenu1.setLabel("FILE");
        jMenu1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenu1ActionPerformed(evt);
            }
        });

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

        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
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
    private javax.swing.JLabel ProcOrderLbl1;
    private javax.swing.JLabel ProcOrderLbl10;
    private javax.swing.JLabel ProcOrderLbl11;
    private javax.swing.JLabel ProcOrderLbl12;
    private javax.swing.JLabel ProcOrderLbl13;
    private javax.swing.JLabel ProcOrderLbl14;
    private javax.swing.JLabel ProcOrderLbl15;
    private javax.swing.JLabel ProcOrderLbl16;
    private javax.swing.JLabel ProcOrderLbl17;
    private javax.swing.JLabel ProcOrderLbl18;
    private javax.swing.JLabel ProcOrderLbl2;
    private javax.swing.JLabel ProcOrderLbl3;
    private javax.swing.JLabel ProcOrderLbl4;
    private javax.swing.JLabel ProcOrderLbl5;
    private javax.swing.JLabel ProcOrderLbl6;
    private javax.swing.JLabel ProcOrderLbl7;
    private javax.swing.JLabel ProcOrderLbl8;
    private javax.swing.JLabel ProcOrderLbl9;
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
    private javax.swing.JScrollBar jScrollBar1;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JToggleButton lfFaderGroupBtn;
    private javax.swing.JComboBox lfFaderGroupCombo;
    private javax.swing.JSpinner lfFaderGrouper;
    private javax.swing.JComboBox lfMTPanFomatBox;
    private javax.swing.JComboBox mixModeBox;
}
