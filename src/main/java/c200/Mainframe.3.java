package c200;

import java.awt.Color;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;

public class Mainframe extends javax.swing.JFrame {
    private MyButton [] mtBus;
    private MyButton [] mixMatrix;
    private MyButton [] lfMainBus;
    private MyButton [] sfMainBus;
    private JPanel panel1;
    private JPanel panel2;
    private JPanel panel4;
    private ButtonGroup [] lfAuxPrePostRadioGroup;
    private ButtonGroup [] sfAuxPrePostRadioGroup;
    private ButtonGroup [] extAuxPrePostRadioGroup;
    private JButton [] consBankingButton;
    // Inner class
    public class MyButton extends JToggleButton
    {
        private int num;
		public int getNum()
        {
            return num;
        }
        public void setNum(int num)
        {
            this.num=num;
        }
        
		public void setSelected(boolean b) 
		{
			super.setSelected(b);
		}
	    public boolean isSelected() {
			return super.isSelected();
		}
    }
    /******************* GUI Prologues *********/
	private void initMtBusBoxes() { //FIXME: change color?
		for(int r=0;r<6;r++) {
			for(int c=0;c<8;c++)
			{
				int i=r*8+c;
				mtBus[i]=new MyButton();
				mtBus[i].setText("");
				mtBus[i].setNum(i);
				mtBus[i].setSelected(false);
				panel1.add(mtBus[i],new AbsoluteConstraints(392+20*c,285+20*(r+4), 15, 10));
				mtBus[i].addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        mtBusButtonPressed(evt);
                    }
                });
			}
		}
		
	}
	
	private JRadioButton [] lfAuxPrePostRadio;
	private JRadioButton [] sfAuxPrePostRadio;
	private JRadioButton [] extAuxPrePostRadio;
	// LF - Left section
	private MyButton[] lfAuxInOutButton;
	private MyButton[] sfAuxInOutButton; // Right section
	private void initMainAuxBoxes() { //FIXME: change color?
		final int xbase=70;
		final int ybase=192;
		final int width=20;
		final int height=10;
		for(int c=0;c<12;c++) {
			lfAuxInOutButton[c]=new MyButton();
			lfAuxInOutButton[c].setSelected(false);
			panel1.add(lfAuxInOutButton[c],new AbsoluteConstraints(xbase+2+width*c,ybase, width-8, height));
            lfAuxInOutButton[c].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	auxInOutLFPressed(evt);
                }
            });
		}
		final int yinset=15;
		final int hinset=16;
		for(int c=0;c<12;c++) {
			lfAuxPrePostRadioGroup[c] = new ButtonGroup();
			lfAuxPrePostRadio[c*2] = new JRadioButton();
			lfAuxPrePostRadio[c*2+1] = new JRadioButton();
			lfAuxPrePostRadioGroup[c].add(lfAuxPrePostRadio[c*2]);
			lfAuxPrePostRadioGroup[c].add(lfAuxPrePostRadio[c*2+1]);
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
			panel1.add(lfAuxPrePostRadio[c*2],new AbsoluteConstraints(xbase-2+width*c,ybase+hinset, width, height+10));
            panel1.add(lfAuxPrePostRadio[c*2+1],new AbsoluteConstraints(xbase-2+width*c,ybase+yinset+hinset, width, height+10));
		}
		
		/** Now the other side */
		final int xbase_sf=441;
		final int ybase_sf=ybase;
		final int width_sf = width;
		final int height_sf = height;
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
		final int ybase_pp=ybase+hinset;
		final int width_pp = width_sf;
		final int height_pp = height_sf+10;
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
		
		final int xbase_ep=83; // extra auxes, pre-post only.
		final int ybase_ep=388; // extra auxes.
		final int width_ep = width;
		final int height_ep = height+10;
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
	private void initMainBusBoxes() {
		final int xbase=70;
		final int ybase=160;
		for(int c=0;c<12;c++)
		{
			lfMainBus[c]=new MyButton();
			lfMainBus[c].setText("");
			lfMainBus[c].setNum(c);
			lfMainBus[c].setForeground(Color.BLUE);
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
	private void initConsolePageText(JLabel j) {
		j.setHorizontalAlignment(SwingConstants.CENTER);
		j.setAlignmentY(0);
		j.setHorizontalTextPosition(SwingConstants.RIGHT);
		j.setIconTextGap(0);
		j.setFont(new java.awt.Font("DialogInput", 0, 9));
	}
	private JLabel[] consPagePhysicalTxt;
	private JLabel[] consPageTopLayerTxt;
	private JLabel[] consPageBottomTxt;
	private JLabel[] consPageBankingTxt;
	private void initConsolePage() {
		int xbase=4;
		int ybase=200; 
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
            panel4.add(consBankingButton[c],new AbsoluteConstraints(xbase+c*xstep,ybase+145, xstep-5, 5));
            consBankingButton[c].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                	hasBankingButtonPressed(evt);
                }
            });
		}
	}
	private void refreshConsolePageUI() {
        for(int c=0;c<16;c++) {
        	bay b=cons.bays[c];
        	if(!b.m_bActive) {
        		consPagePhysicalTxt[c].setText("-");
        		consPageTopLayerTxt[c].setText("-");
        		consPageBottomTxt[c].setText("-");
        		consPageBankingTxt[c].setText("N.A.");
        		consBankingButton[c].setEnabled(false);
        	}
        	else {
        		if(b.m_bPhysical) {
        			consPagePhysicalTxt[c].setText("Physical");
        			if(b.m_bHasSwapping) consPageBankingTxt[c].setText("Banking");
        			else consPageBankingTxt[c].setText("No bank");
        			consBankingButton[c].setEnabled(true);
        		} else {
        			consPagePhysicalTxt[c].setText("Virtual");
        			consPageBankingTxt[c].setText("Banking");
        			consBankingButton[c].setEnabled(false);
        		}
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
	
	
	private void initMixMatrixPanel() {
		for(int r=0;r<8;r++) {
			for(int c=0;c<12;c++)
			{
				int i=r*12+c;
				mixMatrix[i]=new MyButton();
				mixMatrix[i].setText("");
				mixMatrix[i].setNum(i);
				mixMatrix[i].setForeground(Color.YELLOW);
				mixMatrix[i].setMargin(new java.awt.Insets(0, 0, 0, 0));
	            mixMatrix[i].setFont(new java.awt.Font("DialogInput", 0, 9));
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
	
	String[] letters={" ","A","B","C","D","E","F"};
	private JSpinner [] matrixTopRow;
	private JSpinner [] matrixMiddleRow;
	private JSpinner [] matrixBottomRow;
	
	// Configuration objects.
	console cons;
    class bay {
    	public boolean m_bPhysical;
    	public boolean m_bActive;
    	public boolean m_bHasSwapping;
    	public int m_nTopLayerFirstChan;
    	public int m_nBottomLayerFirstChan;
    	bay() {
    		reset();
    	}
    	public void reset() {
    		m_bPhysical=false;
    		m_bActive=false;
    		m_bHasSwapping=true;
    		m_nTopLayerFirstChan=1;
    		m_nBottomLayerFirstChan=-1;
    	}
    }
   
}
