package com.example.libgdxstuffs;

import android.os.Message;

import com.welritia.eggcrush.ClassicActivity;
import com.welritia.eggcrush.Music_Manager;

import java.util.Random;

public class ClassicArrayManager {
		int[][] pos;
		
		int[] x,y;

		
		int TargetEggs=50;	
		int[] eggsCounter=new int [5];
		int[][] Animation_Counter;	
		int[][] Animation_delay_Counter;
		
		int[][] Ba_Counter;
		int[][] Ele_Counter;
		int[][] speed;
		boolean minus_two_flag;
		Random rand;
	 
		int width,height;
		int no_of_eggs=3;
		int pre_color=C.NIL;
		int rowIndex,colIndex,eggSize;
		
		long totalScore=0;
		boolean[] coin_introduced=new boolean[5];
		boolean[] coin_reached=new boolean[5];
		boolean[] coin_passed=new boolean[5];
		
		
		public ClassicArrayManager(){
			
			// Every array is 30 wide. setRaws and setPositions index up to C.RAWS and C.COLUMNS
			// inclusive, so both must stay below 30.
			pos=new int [30][30];
			x=new int[30];
			y=new int[30];
			
			Animation_Counter=new int[30][30];
			Animation_delay_Counter=new int[30][30];
			Ba_Counter=new int[30][30];
			Ele_Counter=new int[30][30];
			speed=new int[30][30];
			minus_two_flag = false;
			}
		
		public void Calculate(int w,int h) {
			
			width=w;
			height=h;
			rand=new Random();
			intializeArrays();
			setRaws();	
			}
		
		private void setRaws() {
			
			// x and y hold cell boundaries, one more than the cell count. Cell k lies between x[k]
			// and x[k+1].
			for(int j=0; j<=C.COLUMNS; j++)
				x[j]=TextureManager.leftMargin+TextureManager.texWidth*(j);
				
			
			for(int j=0; j<=C.RAWS; j++)
				y[j]=TextureManager.bottomMargin+TextureManager.texHeight*(j)-C.getHeight(6.0F);
			
			for(rowIndex=0; rowIndex<C.RAWS; rowIndex++){
				for(colIndex=0;colIndex<C.COLUMNS;colIndex++){
					pos[rowIndex][colIndex]=C.NIL;
				}
			}
			setPositions();			
		}
		
		private void setPositions() {
			for(int q=0; q<=C.RAWS; q++) {
				for(colIndex=0;colIndex<=C.COLUMNS;colIndex++){
					
					int no= rand.nextInt(no_of_eggs);	//default no_of_eggs=3
					pos[q][colIndex]=no;
					
					int power = rand.nextInt(C.POWERRATIO) ;
					
					switch(power){
						case 6:
							pos[q][colIndex]=6;
							break;
						case 5:
							Ba_Counter[q][colIndex]=0;
							pos[q][colIndex]=5;
							break;
						case 7:
							pos[q][colIndex]=7;
							break;
						case 20:
							pos[q][colIndex]=20;
							break;
						case 8:
							pos[q][colIndex]=8;
							break;
						case 10: case 11: 
						case 12: case 13:
						case 14:
							// Only bombs for colors in play are placed. With no_of_eggs=3, only
							// 10, 11 and 12. Other draws keep the plain color.
							if(power<(no_of_eggs+10)){		//color bombs only for colors in play
								pos[q][colIndex]=power;
							}
							break;
						case 22:
							pos[q][colIndex]=22;
							break;	
						case 21:
							pos[q][colIndex]=21;
							break;	
					}
				}			
			}
		}
		
		private void intializeArrays() {
			
			for(int q=0;q<30;q++){
				for(int w=0;w<30;w++){
					x[q]=0;y[w]=0;
					Animation_Counter[q][w] =0;
					Animation_delay_Counter[q][w] =0;
					Ele_Counter[q][w]=0;
					Ba_Counter[q][w] =0;
					speed[q][w] =0;
					
				}
			}
			
			for(int j=0;j<5;j++){
				coin_introduced[j]=coin_reached[j]=coin_passed[j]=false;
				
				// Every color starts at TargetEggs, 50, and counts down as its eggs are cleared.
				eggsCounter[j]= TargetEggs;
			}
		}
		
		//========================================================================================
		
		int findTouchedRaw(float yMax) 
		{
			int k;
			
			for(k=0; k<C.RAWS; k++) 
			{
				// Comparisons are strict, so a touch exactly on a boundary returns -1 and is
				// ignored.
				if(yMax>y[k] && yMax<y[k+1]) 
				{
						return k;
				}
			}
			return -1;
		}

		int findTouchedColumn(float xMax) 
		{
			int k;
			for(k=0; k<=C.COLUMNS; k++)
			{
				if(xMax>x[k] && xMax<x[k+1])
				{
					return k;
				}
			}
			
			return -1;
		}

		public void handleTouch(float x2, float y2) 
		{
			int e=-1;
			int i=-1,j=-1;
		
			// Reject touches outside the grid before searching. The range check below also drops
			// the -1 results.
			if( x2>=x[0]  &&  x2<=x[C.COLUMNS] && y2>=y[0] && y2<=y[C.RAWS])
			{							 
				i=findTouchedRaw(y2);	
				j= findTouchedColumn(x2); 
			}
			
			if(j>=0 && j<C.COLUMNS && i>=0 && i<C.RAWS)
			{
				if(pos[i][j]>=0 && pos[i][j]<=4){
					Music_Manager.play_crash();
					destroy(i,j);
				}else if(pos[i][j]>=20 && pos[i][j]<=22)
				{
					Three_power(i,j);
				}
				else{
					
					handle_power(i,j);
				}
			}	
			
			// Each color in play gets its coin only once, the first time its counter is at zero and a
			// top-row cell is free for it.
			for(e=0;e < no_of_eggs; e++)
				if (eggsCounter[e]<=0 && !coin_introduced[e] && introduce(e))//if target is completed, it will introduce a new coin.
				{
					coin_introduced[e] =true;
					Music_Manager.play_addcoin();
				}
		}//==========================================================================================
		
		private void Three_power(int i, int j) 
		{
			switch(pos[i][j])
			{
			case 20:
				
				Message msg2 = new Message();
				// Only the message is sent. The cell keeps the value 20.
				msg2.what = 6;
				ClassicActivity.gameHandler.sendMessage(msg2);
				break;
			case 21:
				Animation_delay_Counter[i][j]=0;
				Ba_Counter[i][j]=0;	
				Music_Manager.play_bomb_blast();
				ITSELF_Discharge(i,j);	
				// The final value is 32 whatever ITSELF_Discharge added.
				pos[i][j]=32;
				ClassicGameView.tManager.LessTime(5);		//Less Timer by 5
				break;
				
			case 22:
				Animation_delay_Counter[i][j]=0;
				Ba_Counter[i][j]=0;	
				Music_Manager.play_row();
				ITSELF_Discharge(i,j);	
				// The final value is 33 whatever ITSELF_Discharge added.
				pos[i][j]=33;
				ClassicGameView.tManager.addTime(5);		//Add Timer by 5
				break;	
			}
		}

		private void ITSELF_Discharge(int i, int j) 
		{
			Animation_Counter[i][j]=0;
			pos[i][j]+=100;			
		}
		
		
		boolean introduce(int eggColor){
			
			// Keeps drawing columns until the top-row cell holds a value of 4 or less; with no such
			// cell it places nothing and returns false. The coin value is color+15, from 15 to 19.
			int k=0;
			while(k<C.COLUMNS && pos[C.RAWS-1][k]>4)
				k++;
			if(k==C.COLUMNS)
				return false;
			k=rand.nextInt(C.COLUMNS);		//checking for free space
			while(pos[C.RAWS-1][k]>4)
				k=rand.nextInt(C.COLUMNS);
			
			switch(eggColor){
			
			case 0:
				pos[C.RAWS-1][k] = 15;	
				break;
				
			case 1:
				pos[C.RAWS-1][k] = 16;	
				break;
				
			case 2:
				pos[C.RAWS-1][k] = 17;	
				break;	
				
			case 3:
				pos[C.RAWS-1][k] = 18;	
				break;	
				
			case 4:
				pos[C.RAWS-1][k] = 19;	
				break;	
		}	
			System.out.println("Introduce called at pos=" + (C.RAWS-1) + ":" + k + "  color:" + eggColor );
			return true;
		}
		
		private void Discharge_COLUMN(int i, int j) 
		{
			speed[i][j]=0;  
			TextureManager.down_thunder.setPosition(x[j],y[i]);
			TextureManager.up_thunder.setPosition(x[j],y[i]);
			
			// The larger of the two distances sets the speed. With n1=300 and n2=120, speed is 30.
			int n1 = y[C.RAWS-1]-y[i];
			int n2 = y[i];
			
			if(n1>n2){
				speed[i][j]= n1/10;
			}else{
				speed[i][j]= n2/10;
			}
			
			// Marking 108 before EleColumn_Generate keeps the column sweep from firing this cell
			// again.
			pos[i][j]=108;
			EleColumn_Generate(i,j);
		}
		
		private void Discharge_RAW(int i, int j) 
		{
			speed[i][j]=0;  
			TextureManager.left_thunder.setPosition(x[j],y[i]);
			TextureManager.right_thunder.setPosition(x[j],y[i]);
			
			int n1 = x[j];
			// With x[j]=90 and n2=360, speed is 360/9 = 40.
			int n2 = x[C.COLUMNS-1]-x[j];
			
			if(n1>n2){
				speed[i][j]= n1/9;
			}else{
				speed[i][j]= n2/9;
			}
			
			// Marking 107 before EleRaw_Generate matters: the sweep visits this cell, and 107 is
			// not a power case, so it does not recurse.
			pos[i][j]=107;
			EleRaw_Generate(i,j);
		}

		
		//==========================================
		
		public void EleColumn_Generate(int i,int j) 
		{
			for(int a=0; a< C.RAWS; a++){
				if(pos[a][j]>=0 && pos[a][j]<=4){
					totalScore += 50;
					eggsCounter[pos[a][j]]--;
					pos[a][j]+=100;
					Animation_Counter[a][j]=0;
				}
			    else
					handle_power(a,j);
			}
		}
		
		public void EleRaw_Generate(int i,int j) 
		{
			for(int b=0; b< C.COLUMNS; b++) {
				if(pos[i][b]>=0 && pos[i][b]<=4){
					totalScore += 50;
					eggsCounter[pos[i][b]]--;
					pos[i][b]+=100;
					Animation_Counter[i][b]=0;
				}else
					handle_power(i,b);
			}
		}

		public void HorizontalDestroyer(int i, int j)
		{ 
			// Marking 100 first keeps a neighbour's power from firing this destroyer again.
			pos[i][j]=100;		//disappear itself

			if(i!=0){
				if(pos[i-1][j]>=0 && pos[i-1][j]<=4){
					destroy(i-1,j);
					// minus_two_flag was just set by destroy when the neighbour formed no chain of
					// 3. That lone egg still counts here, for 25 rather than 50.
					if(minus_two_flag && pos[i-1][j]>=0 && pos[i-1][j]<=4){
						eggsCounter[pos[i-1][j]]--;
						totalScore+=25;
					}
					// Add 100 only if destroy left the cell uncleared, so a cell is never raised
					// twice.
					if(pos[i-1][j] <100 || pos[i-1][j] >104)
						pos[i-1][j]+=100;
				}
				else
					handle_power(i-1,j);
			}

			if(i!=C.RAWS -1){
				if(pos[i+1][j]>=0 && pos[i+1][j]<=4){
					destroy(i+1,j);
					if(minus_two_flag && pos[i+1][j]>=0 && pos[i+1][j]<=4){
						eggsCounter[pos[i+1][j]]--;
						totalScore+=25;
					}
					if(pos[i+1][j] < 100 || pos[i+1][j] >104)
						pos[i+1][j]+=100;
				}
				else
					handle_power(i+1,j);
			}
	}//-----------------------------------------------------------------------
		
		public void VerticalDestroyer(int i, int j)
		{ 
			pos[i][j]=100;
				
			if(j!=0){				
				if(pos[i][j-1]>=0 && pos[i][j-1]<=4){
					destroy(i,j-1);
					if(minus_two_flag && pos[i][j-1]>=0 && pos[i][j-1]<=4){
						eggsCounter[pos[i][j-1]]--;
						totalScore+=25;
					}
					if(pos[i][j-1] <100 || pos[i][j-1] >104)  
						pos[i][j-1]+=100;
					
				}
				else
					handle_power(i,j-1);
			}
				
			if(j!=C.COLUMNS -1){				
				if(pos[i][j+1]>=0 && pos[i][j+1]<=4){
					destroy(i,j+1);
					if(minus_two_flag && pos[i][j+1]>=0 && pos[i][j+1]<=4){
						eggsCounter[pos[i][j+1]]--;
						totalScore+=25;
					}
					if(pos[i][j+1] < 100 || pos[i][j+1] >104)
						pos[i][j+1]+=100;
				}
					else
						handle_power(i,j+1);
			}
	}//----------------------------------------------------------------------------

		private void handle_power(int i, int j) 
		{
			switch(pos[i][j])
			{
				case 5:
						Music_Manager.play_bomb_blast();
						Ba_Counter[i][j]=0;	
						BombBlast(i,j);								
					break;
				case 6:
						Music_Manager.play_connector();				
						// Picks horizontal or vertical with equal chance.
						int	 dir=rand.nextInt(2);
						if(dir ==1)
						HorizontalDestroyer(i,j);
						else
						VerticalDestroyer(i,j);
						
					break;	
				case 7:
					Music_Manager.play_row();
					speed[i][j]=0;
					Discharge_RAW( i,j);
					break;
				case 8:
						Music_Manager.play_row();
						speed[i][j]=0;
						Discharge_COLUMN( i,j);
					break;
				case 10	: case 11:
				case 12	: case 13:
				case 14:
					Music_Manager.play_colorbomb();
										
					destroyAllOfSameColor(i,j);
					break;			
			}
		}

		private void destroyAllOfSameColor(int i, int j) {
			
			// Color bombs hold color+10, so 12 becomes color 2.
			pos[i][j]-=10;		//color bomb value minus 10 gives its egg color
			int color = pos[i][j];
			
			// The bomb cell now equals color and is counted by the loop. The extra increment
			// cancels that, so only real eggs count: with 4 matching eggs the counter drops by 4,
			// not 5.
			eggsCounter[color]++;      //counter is incremented here and decremented again in the loop below
			
			for(int t=0;t<C.RAWS ;t++){
				for(colIndex=0;colIndex<C.COLUMNS ;colIndex++){
					Animation_Counter[t][colIndex]=0;
					// if getting correct eggcolor, blast it
					if(pos[t][colIndex] == color){
						eggsCounter[color]--;
						pos[t][colIndex]+=100;
						totalScore += 50;
					}
				}
			}
		
		}

		
		private void destroy(int i,int j)
		{	
			Stack s = new Stack();
			
			/*  (1)push the itself  */
			s.push(i,j);		//x[0]=i & y[0]=j
			
			/*  (2)now push the surrounding 4 pos if they match  */
			
		  /* push the lower neighbour */
			if( i>0 ){		//not on the first raw
				if(pos[i][j] == pos[i-1][j]){
					s.push(i-1, j);
				}
			}
		
		  /*	push the upper neighbour  */ 
			if( i<C.RAWS-1 ){			//not on the last raw
				if(pos[i][j] == pos[i+1][j]){
					s.push(i+1, j);
				}
			}
		
		  /* push left neighbour */
			if( j>0 )  {		//not on the first column
				if(pos[i][j] == pos[i][j-1]){
					s.push(i, j-1);
				}
			}
		
		  /* push right neighbour */
			if( j<C.COLUMNS-1 ){			//not on the last column
				if(pos[i][j] == pos[i][j+1]){
					s.push(i, j+1);
				}
			}
			
			/*	check neighbours of all stack elements */
			for(int t=0; t<=s.top; t++){
				i = s.x[t];
				j = s.y[t];
					
				if( i!=0 ){		//not on the first raw
					if(pos[i][j] == pos[i-1][j]){
						s.push(i-1, j);
					}
				}
					
			  /*	push the upper neighbour  */
				if( i<C.RAWS-1 ){			//not on the last raw
					if(pos[i][j] == pos[i+1][j]){
						s.push(i+1, j);
					}
				}
					
			  /* push right neighbour */
				if( j<C.COLUMNS-1 ){			//not on the last column
					if(pos[i][j] == pos[i][j+1]){
						s.push(i, j+1);
					}
				}
				
			  /* push left neighbour */
				if( j!=0 ){		//not on the first column
					if(pos[i][j] == pos[i][j-1]){
						s.push(i, j-1);
					}
				}
			}
			
			// Three or more connected cells are needed. Otherwise nothing is cleared and
			// minus_two_flag tells the destroyers to clear the single neighbour themselves.
			if(s.top>=2){
				if(s.top >=10)
					Music_Manager.play_longest_chain();
				else
					Music_Manager.play_crash();
				
				minus_two_flag=false;
				
				// Read the color before the loop below adds 100 to each cell, because a cleared
				// cell would index eggsCounter out of range. s.top is the last index, so s.top=2
				// means 3 cells and subtracts 3.
				eggsCounter[pos[s.x[0]][ s.y[0]]] -= s.top+1;  //s.top=2 from 3 elements
			
				for(int t=0; t<=s.top; t++){
					Animation_Counter[s.x[t]][ s.y[t]]=0;
					Animation_delay_Counter[s.x[t]][ s.y[t]]=0;
					if(pos[s.x[t]][ s.y[t]]>=0 && pos[s.x[t]][ s.y[t]]<=4){
						totalScore += 50;
						pos[s.x[t]][ s.y[t]]+=100;			
					}
				}
			}
			else{
				minus_two_flag = true;
				Music_Manager.play_un_match();
			}	
		}
		
		public void newCube(int i,int j)
		{
			// Same draw as setPositions: a plain color, then a chance of a power that replaces it.
			int	no= rand.nextInt(no_of_eggs);
			pos[i][j]=no;
		
			int power = rand.nextInt(C.POWERRATIO) ;
			
			switch(power){
				case 6:
					pos[i][j]=6;
					break;
				case 5:
					Ba_Counter[i][j]=0;
					pos[i][j]=5;
					break;
				case 7:
					pos[i][j]=7;
					break;
				case 20:
					pos[i][j]=20;
					break;
				case 8:
					pos[i][j]=8;
					break;
				case 10: case 11: 
				case 12: case 13:
				case 14:
					if(power<(no_of_eggs+10)){
						pos[i][j]=power;
					}
					break;
				case 22:
					pos[i][j]=22;
					break;	
				case 21:
					pos[i][j]=21;
					break;	
				}
		}

		private void BombBlast(int i, int j) 
		{
			// Set 105 first so handle_power on neighbours that reaches this cell again matches no
			// case and stops the chain.
			pos[i][j]=105;	
			
			// The area is 5x5 around the bomb, clamped to the board. A bomb at (0,0) covers rows
			// 0-2 and columns 0-2.
			int start_i = i-2;
			int start_j = j-2;
			
			int end_i = i+2;
			int end_j = j+2;
			
			//Boundary check
			if(start_i<0)
				start_i=0;
			if(start_j<0)
				start_j=0;
			if(end_i>(C.RAWS-1))
				end_i=C.RAWS-1;
			if(end_j>(C.COLUMNS-1))
				end_j=C.COLUMNS-1;
			
			for(int k=start_i;k<=end_i;k++)
				for(int l=start_j;l<=end_j;l++)
				{		
					// A power here may clear cells first. The check below only scores cells still
					// holding colors 0 to 4.
					if(pos[k][l]> 4)
						handle_power(k,l);
					
					if(pos[k][l]>=0 && pos[k][l]<=4){
						totalScore += 50;
						eggsCounter[pos[k][l]]--;
						pos[k][l]+=100;
						Animation_Counter[k][l]=0;
					}	
				}
		}
		/**
		 * Same neighbour search as destroy, but the board is left unchanged. The caller gets the
		 * matching cells.
		 */
		public Stack HintAnimation( int i,int j){

			Stack s = new Stack();
			
			/*  (1)push the itself  */
			s.push(i,j);		//x[0]=i & y[0]=j
			
			/*  (2)now push the surrounding 4 pos if they match  */
			
		  /* push the lower neighbour */
			if( i>0 ){		//not on the first raw
				if(pos[i][j] == pos[i-1][j]){
					s.push(i-1, j);
				}
			}
		
		  /*	push the upper neighbour  */ 
			if( i<C.RAWS-1 ){			//not on the last raw
				if(pos[i][j] == pos[i+1][j]){
					s.push(i+1, j);
				}
			}
		
		  /* push left neighbour */
			if( j>0 )  {		//not on the first column
				if(pos[i][j] == pos[i][j-1]){
					s.push(i, j-1);
				}
			}
		
		  /* push right neighbour */
			if( j<C.COLUMNS-1 ){			//not on the last column
				if(pos[i][j] == pos[i][j+1]){
					s.push(i, j+1);
				}
			}
			
			/*	check neighbours of all stack elements */
			for(int t=0; t<=s.top; t++){
				i = s.x[t];
				j = s.y[t];
					
				if( i!=0 ){		//not on the first raw
					if(pos[i][j] == pos[i-1][j]){
						s.push(i-1, j);
					}
				}
					
			  /*	push the upper neighbour  */
				if( i<C.RAWS-1 ){			//not on the last raw
					if(pos[i][j] == pos[i+1][j]){
						s.push(i+1, j);
					}
				}
					
			  /* push right neighbour */
				if( j<C.COLUMNS-1 ){			//not on the last column
					if(pos[i][j] == pos[i][j+1]){
						s.push(i, j+1);
					}
				}
				
			  /* push left neighbour */
				if( j!=0 ){		//not on the first column
					if(pos[i][j] == pos[i][j-1]){
						s.push(i, j-1);
					}
				}
			}
			
			return s;
		}
			
		
}
