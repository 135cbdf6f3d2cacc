/*
 * Keeps the board for a timed egg-matching challenge. The board is the grid pos of cell codes, and
 * the arrays x and y hold the pixel edges of its rows and columns. Calculate must run first: it
 * creates the Random, clears the counters, lays out the edges and fills the grid. handleTouch
 * turns a tap into a cell, then either flood-fills matching eggs in destroy or fires a power.
 * Powers call handle_power on the cells they hit, so one power can set off others. A crushed cell
 * keeps its code plus 100, and totalScore and total_crushed rise with each crush.
 */
package com.example.libgdxstuffs;

import android.os.Message;

import com.welritia.eggcrush.ChallengeActivity;
import com.welritia.eggcrush.Music_Manager;

import java.util.Random;

public class ChallengeArrayManager {
	/**
	 * Calculate stores w and h. The fields i and j are loop counters shared by setRaws,
	 * setPositions and destroyAllOfSameColor.
	 */
	int   w,h,i,j;
	int   no_of_eggs=3;
	int   pre_color=C.NIL;
	/**
	 * Codes 0-4 are plain eggs and 5 triggers BombBlast. Code 6 triggers a neighbour destroyer, 7
	 * a row discharge and 8 a column discharge. Codes 10-14 clear eggs of colour code-10, 15-19
	 * are coins and 20-22 go to Three_power. Adding 100 marks a cell as crushed.
	 */
	int   pos[][]=new int[30][30];
	/**
	 * x[c] is the left edge of column c and x[COLUMNS] is the board's right edge; y works the same
	 * way for rows.
	 */
	int   x[]=new int[30]; 
	int   y[]=new int[30]; 
	int   TargetEggs=500;
	int   total_crushed=0;
	int Animation_Counter[][]=new int[30][30]; 
	int  Animation_delay_Counter[][]=new int[30][30]; 
	int  Ba_Counter[][]=new int[30][30]; 
	int  Ele_Counter[][]=new int[30][30]; 
	int   speed[][]=new int[30][30];

	/**
	 * destroy sets this true on a failed match and false on a match, and the destroyers read it
	 * right after calling destroy.
	 */
	boolean minus_two_flag=false;
	long totalScore=0;
	int eggSize;
	boolean coin_introduced[]=new boolean[5];
	boolean coin_reached[]=new boolean[5];
	boolean coin_passed[]=new boolean[5];
	Random rand;
	/**
	 * The order matters: rand must exist before setRaws reaches setPositions, and intializeArrays
	 * zeroes x and y before setRaws fills them.
	 */
	public void Calculate(int width, int height )
	{
		this.w=width;
		this.h=height;
		rand = new Random();

		intializeArrays();
		setRaws();		
	}
	private void setRaws()
	{
		for (int i=0; i<=C.COLUMNS; i++)
		{
			// For example, with leftMargin 20 and texWidth 60 the edges are 20, 80, 140 and so on.
			x[i]=TextureManager.leftMargin+(TextureManager.texWidth*i);
		}
		for (int i=0; i<=C.RAWS; i++)
		{
			y[i]=(TextureManager.bottomMargin+(TextureManager.texHeight*i))-C.getHeight(7);
		}
		// Cells start as NIL, but setPositions then overwrites every one of them.
		for (i=0; i<C.RAWS;i++)
			for (j=0; j<C.COLUMNS;j++)
				pos[i][j]=C.NIL;

		setPositions();
	}

	private void setPositions()
	{
		// These loops use <=, so they also fill row RAWS and column COLUMNS, one step beyond the
		// cells a touch can reach.
		for (int i=0 ; i<=C.RAWS; i++)
		{
			for (j=0 ; j<=C.COLUMNS; j++)
			{
				int Ran = rand.nextInt(no_of_eggs);
				pos[i][j]=Ran;
				int no = rand.nextInt(C.POWERRATIO);
				switch (no) {
				case 5:
					Ba_Counter[i][j]=0;
					pos[i][j]=5;
					break;
				case 6:
					pos[i][j]=6;
					break;
				case 7:
					pos[i][j]=7;
					break;
				case 8:
					pos[i][j]=8;
					break;
				case 10:
					// With no_of_eggs at 3, codes 10, 11 and 12 pass this test but 13 and 14 fail,
					// so a colour bomb only appears for colours in play. A failed test keeps the
					// plain egg Ran.
					if(no < no_of_eggs + 10)
						pos[i][j] = 10;
					break;
				case 11:
					if(no < no_of_eggs + 10)
						pos[i][j] = 11;
					break;
				case 12:
					if(no < no_of_eggs + 10)
						pos[i][j] = 12;
					break;
				case 13:
					if(no < no_of_eggs + 10)
						pos[i][j] = 13;
					break;
				case 14:
					if(no < no_of_eggs + 10)
						pos[i][j] = 14;
					break;
				case 20:
					pos[i][j]=20;
					break;
				case 21:
					pos[i][j]=21;
					break;
				case 22:
					pos[i][j]=22;
					break;
				default:
					break;
				}
			}

		}
	}
	private void intializeArrays()
	{
		for (int row = 0; row < 30; row++)
		{
			for (int col = 0; col < 30; col++)
			{
				x[row]=0;
				y[col]=0;
				Animation_Counter[row][col]=0 ;
				Animation_delay_Counter[row][col]=0 ;
				Ele_Counter[row][col]=0 ;
				Ba_Counter[row][col]=0;
				speed[row][col]=0;
			}
		}
		for(int i=0;i<5;i++){
			coin_introduced[i]=false;
			coin_reached[i]=false;
			coin_passed[i]=false;
		}
		// This resets neither pos nor totalScore.
		total_crushed=0;

	}
	//-------------------------Find Touched Raw And Column-----------------
	int findTouchedRaw(float touchedPointY)
	{

		for (int i=0; i<C.RAWS;i++)
		{
			// The comparisons are strict, so a touch exactly on an edge returns -1, and
			// handleTouch ignores it.
			if (touchedPointY>y[i] && touchedPointY<y[i+1])
			{
				return i;
				
			}
			
		}
		return -1;
	}	
	int findTouchedColumn(float touchedPointX)
	{

		for (int i=0; i<=C.COLUMNS;i++)
		{
			if (touchedPointX>x[i] && touchedPointX<x[i+1])
			{
				return i;
				
			}
			
		}
		return -1;
	}
	public void handleTouch(float touchedPointX,float touchedPointY)
	{
		int m=-1; 
		int n =-1; 
		// A touch outside the board leaves m and n at -1, so nothing happens.
		if ((touchedPointX >= x[0]) && (touchedPointX <= x[C.COLUMNS]) && touchedPointY >= y[0] && touchedPointY <= y[C.RAWS]) 
		{
			m = findTouchedRaw(touchedPointY);
			n = findTouchedColumn(touchedPointX);
		}

		if((n>=0 && n<C.COLUMNS)&&(m>=0 && m<C.RAWS))
		{
			// Coins, crushed cells and NIL fall through to handle_power, which ignores them.
			if((pos[m][n]>=0&&pos[m][n]<=4))
				destroy(m,n);
			else if((pos[m][n]>=20&&pos[m][n]<=22))
				Three_power(m,n);
			else
				handle_power(m,n);
		}
	}
	private void Three_power(int m,int n)
	{
		Message message;
		switch(pos[m][n])
		{
		case 20:
			message=new Message();
			// Code 20 only posts what=6 to the activity's handler and leaves the cell unchanged.
			message.what=6;
			ChallengeActivity.gameHandler.sendMessage(message);
			break;
		case 21:
			Animation_delay_Counter[m][n]=0;
			Ba_Counter[m][n]=0;
			Music_Manager.play_bomb_blast();
			ITSELF_Discharge(m,n);
			// ITSELF_Discharge resets the cell's animation counter, and its code is then set to
			// 32.
			pos[m][n]=32;
			ChallengeGameView.tManager.LessTime(5);
			break;
		case 22:
			Animation_delay_Counter[m][n]=0;
			Ba_Counter[m][n]=0;
			Music_Manager.play_row();
			ITSELF_Discharge(m,n);
			pos[m][n]=33;
			ChallengeGameView.tManager.addTime(5);
			break;
		}
	}
	private void ITSELF_Discharge(int raw,int col)
	{
		Animation_Counter[raw][col]=0;
		pos[raw][col]+=100;
	}
	void introduce(int coin){

		// The column is chosen from 0 to COLUMNS-2 and retried until the top-row cell holds a code
		// below 4. The loop keeps retrying while no such cell exists.
		int col = rand.nextInt(C.COLUMNS - 1);
		while (pos[C.RAWS - 1][col]>=4) {
			col = rand.nextInt(C.COLUMNS - 1);
		}
		// Coin 0-4 becomes code 15-19; any other value leaves the cell as it was.
		switch(coin){

		case 0:
			pos[C.RAWS - 1][col]=15;
			break;
		case 1:
			pos[C.RAWS - 1][col]=16;
			break;
		case 2:
			pos[C.RAWS - 1][col]=17;
			break;
		case 3:
			pos[C.RAWS - 1][col]=18;
			break;
		case 4:
			pos[C.RAWS - 1][col]=19;
			break;
		default:
			break;
		}
	}

	private void Discharge_COLUMN(int start_raw,int col)
	{
		speed[start_raw][col]=0;
		System.out.println("Discharge column called");
		TextureManager.down_thunder.setPosition(x[col], y[start_raw]);
		TextureManager.up_thunder.setPosition(x[col], y[start_raw]);
		// The speed is one ninth of the longer distance. For example, with y[start_raw] 300 and
		// the top row at 1000, 700 beats 300 and the speed is 700/9 = 77.
		if(y[C.RAWS-1]-y[start_raw]>y[start_raw])
		{
			speed[start_raw][col]=      (y[C.RAWS-1]-y[start_raw])/9;
		}
		else
		{
			speed[start_raw][col]=y[start_raw]/9;
		}
		// The code changes before the column is swept, so when the sweep reaches this cell
		// handle_power ignores it instead of firing it again.
		pos[start_raw][col]=108;
		EleColumn_Generate(start_raw,col);
	}
	private void Discharge_RAW(int raw,int col)
	{
		System.out.println("Discharge raw called");
		speed[raw][col]=0;
		TextureManager.left_thunder.setPosition(x[col], y[raw]);
		TextureManager.right_thunder.setPosition(x[col], y[raw]);
		// For example, with x[col] 500 and the last column at 620, 500 beats 120 and the speed is
		// 55.
		if(x[col]>(x[C.COLUMNS-1]-x[col]))
		{
			speed[raw][col]=      x[col]/9;
		}
		else
		{
			speed[raw][col]=(x[C.COLUMNS-1]-x[col])/9;
		}


		pos[raw][col]=107;
		System.out.println("Discharge raw called 1");
		EleRaw_Generate(raw,col);
	}
	public void EleColumn_Generate(int raw,int col)
	{
		for(int i=0;i<C.RAWS;i++)
		{

			// Each plain egg is crushed for 50 points, and any power in the column fires in turn.
			if((pos[i][col]>=0&&pos[i][col]<=4))
			{
				totalScore += 50;
				total_crushed++;
				pos[i][col]+=100;
				Animation_Counter[i][col]=0;
				
			}

			else
				handle_power(i,col);

		}

	}
	public void EleRaw_Generate(int raw,int col)
	{
		for(int i=0;i<C.COLUMNS;i++)
		{

			if((pos[raw][i]>=0&&pos[raw][i]<=4))
			{
				totalScore += 50;
				total_crushed++;
				pos[raw][i]+=100;
				Animation_Counter[raw][i]=0;
				
			}

			else
			{
				System.out.println("Discharge raw called 2"+raw+"  "+i+"power no="+pos[raw][i]);
				handle_power(raw,i);

			}

		}

	}

	public void HorizontalDestroyer(int re,int co)
	{
		// Setting 100 first stops the sweep from firing this cell again. Only the cells directly
		// above and below it are hit.
		pos[re][co]=100;
		System.out.println("Horizontal Destroyer called");
		if(re!=0)
		{
			if(pos[re-1][co]>=0&&pos[re-1][co]<=4)
			{
				destroy(re-1,co);
				// A plain egg still here after destroy means the match failed, so the neighbour
				// still counts but earns 25 points instead of 50.
				if(minus_two_flag&&pos[re-1][co]>=0&&pos[re-1][co]<=4)
				{
					total_crushed++;
					totalScore += 25;
				}
				// A matched neighbour is already at 100-104; an unmatched one gets its 100 here,
				// so it is cleared either way.
				if(!(pos[re-1][co]>=100&&pos[re-1][co]<=104))
					pos[re-1][co] += 100;
			}

			else
				handle_power(re-1,co);
		}
		if(re!=C.RAWS-1)
		{
			if(pos[re+1][co]>=0&&pos[re+1][co]<=4)
			{
				destroy(re+1,co);
				if(minus_two_flag&&pos[re+1][co]>=0&&pos[re+1][co]<=4)
				{
					total_crushed++;
					totalScore += 25;
				}
				if(!(pos[re+1][co]>=100&&pos[re+1][co]<=104))
					pos[re+1][co] += 100;
			}

			else
				handle_power(re+1,co);

		}

	}
	public void VerticalDestroyer(int re,int co)
	{
		System.out.println("Vertical Destroyer called");
		pos[re][co]=100;
		// Only the cells directly to the left and right are hit.
		if(co!=0)
		{
			if(pos[re][co-1]>=0&&pos[re][co-1]<=4)
			{
				destroy(re,co-1);
				if(minus_two_flag&&pos[re][co-1]>=0&&pos[re][co-1]<=4)
				{
					total_crushed++;
					totalScore += 25;
				}
				if(!(pos[re][co-1]>=100&&pos[re][co-1]<=104))
					pos[re][co-1] += 100;
			}

			else
				handle_power(re,co-1);
		}
		if(co!=C.COLUMNS-1)
		{
			if(pos[re][co+1]>=0&&pos[re][co+1]<=4)
			{

				destroy(re,co+1);
				if(minus_two_flag&&pos[re][co+1]>=0&&pos[re][co+1]<=4)
				{
					total_crushed++;
					totalScore += 25;
				} 
				if(!(pos[re][co+1]>=100&&pos[re][co+1]<=104))
					pos[re][co+1] += 100;
			}

			else
				handle_power(re,co+1);
		}

	}
	private void handle_power(int row,int col)
	{
		switch (pos[row][col]) {
		case 5:
			Music_Manager.play_bomb_blast();
			Ba_Counter[row][col]=0;
			BombBlast(row,col);
			break;
		case 6:
			Music_Manager.play_connector();
			// The two destroyers are chosen with equal odds.
			if (rand.nextInt(2) == 1) {
				HorizontalDestroyer(row, col);
			} else {
				VerticalDestroyer(row, col);
			}
			break;
		case 7:
			Music_Manager.play_row();
			speed[row][col]=0;
			Discharge_RAW(row,col);
			break;
		case 8:
			Music_Manager.play_row();
			speed[row][col]=0;
			Discharge_COLUMN(row,col);
			break;

		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
			Music_Manager.play_colorbomb();
			destroyAllOfSameColor(row,col);
			break;
		default:
			break;

		}
	}
	private void destroyAllOfSameColor(int row,int col)
	{

		// For example, code 12 becomes target 2, so every egg of colour 2, this cell included,
		// gets 100 added.
		pos[row][col] -= 10;
		int target = pos[row][col];
		// This cell now equals target and is counted in the loop, so the decrement leaves only the
		// other eggs counted.
		total_crushed--;
		for(int i=0;i<C.RAWS;i++){
			for(j=0;j<C.COLUMNS;j++){
				// The animation counter is reset on every cell, not only on matched ones.
				Animation_Counter[i][j] = 0;
				if(pos[i][j] == target)
				{
					total_crushed++;
					pos[i][j] += 100;
					totalScore += 50;
				}
			}
		}	
	}

	//-----------------Destroy Function--------------------------------------
	private void destroy( int raw, int col) 
	{
		// The flood fill collects the touched egg and every egg of the same code linked to it up,
		// down, left or right.
		Stack group = new Stack(); 

		group.push(raw, col);
		if (raw > 0 && pos[raw][col] == pos[raw - 1][col])
			group.push(raw - 1, col);
		if (raw < C.RAWS - 1 && pos[raw][col] == pos[raw + 1][col]) 
			group.push(raw + 1, col);
		if (col > 0 && pos[raw][col] == pos[raw][col - 1])
			group.push(raw, col - 1);
		if (col < C.COLUMNS - 1 && pos[raw][col] == pos[raw][col + 1]) 
			group.push(raw, col + 1);

		// The loop bound is read on each pass, so cells pushed during the loop are scanned too.
		for (int index = 0; index <= group.top; index++)
		{
			int r = group.x[index];
			int c = group.y[index];
			if (r != 0 && pos[r][c] == pos[r - 1][c]) 
			{
				group.push(r - 1, c);
			}

			if (r != C.RAWS - 1 && pos[r][c] == pos[r + 1][c])
			{
				group.push(r + 1, c);
			}
			if (c != C.COLUMNS- 1 && pos[r][c] == pos[r][c + 1]) {
				group.push(r, c + 1);
			}
			if (c != 0 && pos[r][c] == pos[r][c - 1]) {
				group.push(r, c - 1);
			}
		}
		// group.top is the index of the last cell, so top >= 2 means three or more cells and top
		// >= 10 means eleven or more.
		if (group.top >= 2)  // three or more matching eggs can be crushed
		{
			if(group.top >= 10){
				Music_Manager.play_longest_chain();
			}else{
				Music_Manager.play_crash();
			}
			minus_two_flag=false;
			total_crushed+=(group.top+1);
			int top_array=0;
			while(top_array<=group.top)
			{
				Animation_Counter[group.x[top_array]][group.y[top_array]]=0;
				Animation_delay_Counter[group.x[top_array]][group.y[top_array]]=0;
				// Only plain egg codes get 100 added, so no cell is raised twice.
				if((pos[group.x[top_array]][group.y[top_array]])>=0&&pos[group.x[top_array]][group.y[top_array]]<=4)
				{
					totalScore += 50;
					pos[group.x[top_array]][group.y[top_array]] += 100;
				}
				top_array++;
			}
		}else{
			// A failed match costs 5 from total_crushed, which never drops below 0.
			Music_Manager.play_un_match();
			total_crushed-=5;
			if(total_crushed<0){total_crushed=0;}  
			minus_two_flag=true;
		}


	}

	/**
	 * This rolls a single cell the same way setPositions rolls the whole board.
	 */
	public void newCube(int row, int col) 
	{

		int Ran = rand.nextInt(no_of_eggs);
		pos[row][col]=Ran;
		int no = rand.nextInt(C.POWERRATIO);

		switch (no) {
		case 5:
			Ba_Counter[row][col]=0;
			pos[row][col]=5;
			break;
		case 6:
			pos[row][col]=6;
			break;
		case 7:
			pos[row][col]=7;
			break;
		case 8:
			pos[row][col]=8;
			break;
		case 10:
			if(no < no_of_eggs + 10)
			pos[row][col] = 10;
			break;
		case 11:
			if(no < no_of_eggs + 10)
				pos[row][col] = 11;
			break;
		case 12:
			if(no < no_of_eggs + 10)
				pos[row][col] = 12;
			break;
		case 13:
			if(no < no_of_eggs + 10)
				pos[row][col] = 13;
			break;
		case 14:
			if(no < no_of_eggs + 10)
				pos[row][col] = 14;
			break;
		case 20:
			pos[row][col]=20;
			break;
		case 21:
			pos[row][col]=21;
			break;
		case 22:
			pos[row][col]=22;
			break;
		default:
			break;
		}
	}
	private void BombBlast(int row,int col)
	{
		// Setting 105 first means handle_power ignores this cell when the area loop reaches it.
		pos[row][col]=105;
		// The area is 5 by 5 and clamped to the board; for example, row 0 and column 1 cover rows
		// 0-2 and columns 0-3.
		int	start_raw=row-2;if(start_raw<0){start_raw=0;}
		int start_col=col-2;if(start_col<0){start_col=0;}
		int end_raw=row+2;if(end_raw>C.RAWS-1){end_raw=C.RAWS-1;}
		int end_col=col+2;if(end_col>C.COLUMNS-1){end_col=C.COLUMNS-1;}
		for(int i=start_raw;i<=end_raw;i++)
		{
			for(int j=start_col;j<=end_col;j++)
			{
				// A power fires first and its code changes. Any cell still holding a plain egg is
				// then crushed, so nothing is counted twice.
				if((pos[i][j]>4))
				{
					handle_power(i,j);
				}
				if((pos[i][j]>=0&&pos[i][j]<=4))
				{
					totalScore += 50;
					total_crushed++;
					pos[i][j]+=100;
					Animation_Counter[i][j]=0;
				}

			}

		}
	}

	/**
	 * This is the same flood fill as destroy, but it changes nothing; a top of 0 means the cell
	 * has no matching neighbours.
	 */
	public Stack HintAnimation(int r, int c) 
	{
		Stack group = new Stack(); 
		group.push(r, c);

		if (r > 0 && pos[r][c] == pos[r - 1][c])
		{
			group.push(r - 1, c);
		}
		if (r < C.RAWS - 1 && pos[r][c] == pos[r + 1][c])
		{
			group.push(r + 1, c);
		}
		if (c > 0 && pos[r][c] == pos[r][c - 1])
		{
			group.push(r , c- 1);
		}
		if (c < C.COLUMNS - 1 && pos[r][c] == pos[r][c + 1])
		{
			group.push(r , c + 1);
		}


		for (int index = 0; index <= group.top; index++)
		{
			int r_Temp = group.x[index];
			int c_Temp = group.y[index];

			if (r_Temp != 0 && pos[r_Temp][c_Temp] == pos[r_Temp - 1][c_Temp]) {
				group.push(r_Temp - 1, c_Temp);
			}
			if (r_Temp != C.RAWS - 1 && pos[r_Temp][c_Temp] == pos[r_Temp + 1][c_Temp]) {
				group.push(r_Temp + 1, c_Temp);
			}
			if (c_Temp != C.COLUMNS - 1 && pos[r_Temp][c_Temp] == pos[r_Temp][c_Temp + 1]) {
				group.push(r_Temp, c_Temp + 1);
			}
			if (c_Temp != 0 && pos[r_Temp][c_Temp] == pos[r_Temp][c_Temp - 1]) {
				group.push(r_Temp, c_Temp - 1);
			}
		}
		return group;
	}
}
