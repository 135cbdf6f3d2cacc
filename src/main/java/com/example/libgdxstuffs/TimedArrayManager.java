/*
 * Keeps a grid of cell codes for a tap-to-match egg game: codes 0–4 are plain eggs, 5–8 and 10–14
 * are powers, and 15–19 are coins. Cleared eggs get 100 added, and fired powers are overwritten
 * with 100 or more. Calculate must run first: it creates the random source, resets the arrays,
 * builds the pixel boundaries and fills the starting rows. handleTouch maps a tap to a cell, then
 * either flood-fills same-colored eggs through destroy or fires a power through handle_power.
 * Powers chain into each other and share totalScore, TargetEggs and the animation counters.
 * add_newraw shifts rows and may flag gameOver, and adjustscreen closes empty columns.
 */
package com.example.libgdxstuffs;

import com.welritia.eggcrush.Music_Manager;

import java.util.Random;

public class TimedArrayManager {
	/**
	 * rawIndex and columnIndex double as loop counters in setRaws, destroyAllOfSameColor and
	 * isOnly1Raw, so their values between calls are leftovers.
	 */
	int rawIndex;
	int columnIndex;
	/**
	 * no_of_rows is picked in Calculate and only sizes the starting fill; no_of_eggs bounds the
	 * plain egg codes drawn for new cells.
	 */
	int screenWidth,screenHeight,no_of_rows,no_of_eggs=3;
	int eggSize,pre_color=C.NIL;
	/**
	 * pos holds one code per cell as [row][column]. x and y hold C.COLUMNS+1 and C.RAWS+1 pixel
	 * boundaries, so cell c spans x[c] to x[c+1].
	 */
	int pos[][] = new int[30][30];
    int x[]=new int[30];
    int y[]=new int[30];
    /**
     * TargetEggs starts at 50 and drops by one for each cleared egg.
     */
    int TargetEggs=50,Animation_Counter[][]=new int[30][30],Animation_delay_Counter[][]=new int[30][30];
    int Ba_Counter[][]=new int[30][30],Ele_Counter[][]=new int[30][30];
    int speed[][]=new int[30][30];
    /**
     * Records whether the most recent destroy call found fewer than three matching cells; the two
     * destroyers read it right after calling destroy.
     */
    boolean minus_two_flag=false;
    Random rand;
    long totalScore=0;
    boolean coin_introduced[]=new boolean[5],coin_reached[]=new boolean[5],coin_passed[]=new boolean[5];
    boolean goHome=false,gameOver=false;
	/**
	 * Order matters here: rand must exist before the random fill, and intializeArrays wipes x, y
	 * and pos, which setRaws then refills.
	 */
	public void Calculate(int width,int height)
	{
		screenWidth=width;
		screenHeight=height;
		rand= new Random();
		// nextInt(3)+3 yields 3, 4 or 5 starting rows.
		no_of_rows=rand.nextInt(3)+3;
		intializeArrays();
        setRaws();
	}

	private void setRaws() {	
		for (int columnIndex = 0; columnIndex <= C.COLUMNS; columnIndex++) {
            x[columnIndex] =(TextureManager.leftMargin + TextureManager.texWidth * columnIndex);  
        }
		// Set Raws on Y Axis
        for (int rawIndex = 0; rawIndex <= C.RAWS; rawIndex++) {
        	// Every row boundary is shifted by the same C.getHeight(6.0F) offset, and y grows with
        	// the row index.
        	y[rawIndex]=(TextureManager.bottomMargin  +TextureManager.texHeight*rawIndex-C.getHeight(6.0F)) ;
         }
        
        for (rawIndex = 0; rawIndex < C.RAWS; rawIndex++) {
            for (columnIndex = 0; columnIndex < C.COLUMNS; columnIndex++) {
                // Each cell is set to C.NIL before the random fill, so rows beyond no_of_rows keep
                // C.NIL rather than the C.EMPTY written by intializeArrays.
                pos[rawIndex][columnIndex] = C.NIL;
            }
        }
		setPositions();
	}

	private void setPositions() {
		for(int a=0;a<no_of_rows;a++)
		{ 
			for (int b = 0; b <= C.COLUMNS; b++) {
                // Each cell first gets a plain egg. A second draw from [0, C.POWERRATIO) may then
                // replace it with a power; draws outside 5–8 and 10–14 keep the egg.
                int pi = rand.nextInt(no_of_eggs);
                pos[a][b] = pi;
                int p = rand.nextInt(C.POWERRATIO);
                switch (p) {
                case 5:
                	Ba_Counter[a][b]=0;
                    pos[a][b] = 5;
                    break;
                case 6:
                    pos[a][b] = 6;
                    break;
                case 7:
                    pos[a][b] = 7;
                    break;
                case 8:
                    pos[a][b] = 8;
                    break;
                case 10:
                    // With no_of_eggs at 3, this test holds for p < 13, so only codes 10, 11 and
                    // 12 are placed and cases 13 and 14 never are.
                    if (p < no_of_eggs + 10)
                        pos[a][b] = 10;
                    break;
                case 11:
                    if (p < no_of_eggs + 10)
                        pos[a][b] = 11;
                    break;
                case 12:
                    if (p < no_of_eggs + 10)
                        pos[a][b] = 12;
                    break;
                case 13:
                    if (p < no_of_eggs + 10)
                        pos[a][b] = 13;
                    break;
                case 14:
                    if (p < no_of_eggs + 10)
                        pos[a][b] = 14;
                    break;
                default:
                    break;
                }
            }
        }
    }

    private void intializeArrays() {
        for (int i = 0; i < 30; i++)
            for (int j = 0; j < 30; j++) {
                x[i] = 0;
                y[j] = 0;
                Animation_Counter[i][j] = 0;
                Animation_delay_Counter[i][j] = 0;
                Ele_Counter[i][j]=0;
                Ba_Counter[i][j]=0;
                speed[i][j]=0;
                pos[i][j] = C.EMPTY;
            }
        for (int i = 0; i < 5; i++) {
            coin_introduced[i] = false;
            coin_reached[i] = false;
            coin_passed[i] = false;
        }
    }
	
    /**
     * The comparisons are strict, so a touch exactly on a boundary matches no row and yields -1.
     */
    int findTouchedRaw(float y0) {
        for (int r = 0; r < C.RAWS; r++) {
            if (y0 > y[r] && y0 < y[r + 1])
                return r;
        }
        return -1;
    }

    int findTouchedColumn(float x0) {
        for (int c = 0; c <= C.COLUMNS; c++) {
            if (x0 > x[c] && x0 < x[c + 1])
                return c;
        }
        return -1;
    }
	

    
    public void handleTouch(float x, float y ) {
        int raw=-1,column=-1;
        // Only touches inside the outer boundaries are mapped; anything else leaves raw and column
        // at -1, and the range check below returns.
        if (( x>=this.x[0] && x <=this.x[C.COLUMNS] && y >= this.y[0] && y <= this.y[C.RAWS]  ))
        {
            raw = findTouchedRaw(y);
            column = findTouchedColumn(x);
        }

        if (column <0 ||column>= C.COLUMNS || raw <0 || raw >= C.RAWS)
            return;

        // Eggs start a match. Every other code, including cleared cells, goes to handle_power,
        // whose default ignores it.
        if (pos[raw][column] >= 0 && pos[raw][column] <= 4) {
            destroy(raw, column);
        } 
        else
            this.handle_power(raw, column);
    }
    void introduce(int coin) {
        // nextInt(C.COLUMNS - 1) picks from 0 to C.COLUMNS-2, so the last column never gets a
        // coin. The loop redraws until the top row's cell holds a code below 4.
        int col = rand.nextInt(C.COLUMNS - 1);
        while (pos[C.RAWS - 1][col] >= 4)
            col = rand.nextInt(C.COLUMNS - 1);
        // coin 0 to 4 places codes 15 to 19. Any other coin places nothing.
        switch (coin) {
            case 0:
                pos[C.RAWS - 1][col] = 15;
                break;
            case 1:
                pos[(C.RAWS - 1)][col] = 16;
                break;
            case 2:
                pos[(C.RAWS - 1)][col] = 17;
                break;
            case 3:
                pos[(C.RAWS - 1)][col] = 18;
                break;
            case 4:
                pos[C.RAWS - 1][col] = 19;
                break;
            default:break;
        }
    }
    private void Discharge_COLUMN(int r, int c) {
    	speed[r][c]=0;
    	System.out.println("Discharge column called");
    	TextureManager.down_thunder.setPosition(x[c], y[r]);
    	TextureManager.up_thunder.setPosition(x[c], y[r]);
    	// speed is the larger of y[C.RAWS-1]-y[r] and y[r], divided by 10. For example, y[r]=200
    	// and y[C.RAWS-1]=900 give max(700, 200)/10 = 70.
    	int i=y[C.RAWS-1]-y[r],j=y[r];
	    if(i>j)
	    	speed[r][c]=i/10;
	    else
	    	speed[r][c]=j/10;
	    // Marking the cell 108 before the sweep means the sweep meets an unhandled code, so
	    // handle_power skips it and it does not fire again.
	    pos[r][c]=108;
	    EleColumn_Generate(r,c);
    }
    
    private void Discharge_RAW(int r, int c) {
    	System.out.println("Discharge raw called");
    	speed[r][c]=0;
    	TextureManager.left_thunder.setPosition(x[c], y[r]);
    	TextureManager.right_thunder.setPosition(x[c], y[r]);
    	// Same rule across the row with divisor 9: x[c]=100 and x[C.COLUMNS-1]=500 give max(100,
    	// 400)/9 = 44.
    	int i=x[c],j=x[C.COLUMNS-1]-x[c];
	    if(i>j)
	    	speed[r][c]=i/9;
	    else
	    	speed[r][c]=j/9;
	    pos[r][c]=107;
	    System.out.println("Discharge raw called 1");
	    EleRaw_Generate(r,c);
	}
    
    /**
     * Clears all of column c. Each egg scores 50, lowers TargetEggs and gets 100 added with its
     * animation restarted. Any other cell goes through handle_power, so powers in the column fire
     * in turn.
     */
    public void EleColumn_Generate(int r, int c) {
		for(int i=0;i<C.RAWS;i++)
			if(pos[i][c]>=0&&pos[i][c]<=4)
				{totalScore+=50*(1);
                TargetEggs--;
            	pos[i][c]+=100;
            	Animation_Counter[i][c]=0;
            	
            }
			else
			{
				handle_power(i,c);
			}
	}
	/**
	 * Row version of EleColumn_Generate: clears every cell of row r the same way.
	 */
	public void EleRaw_Generate(int r, int c) {
		
		for(int j=0;j<C.COLUMNS;j++)
			if(pos[r][j]>=0&&pos[r][j]<=4)
				{totalScore+=50*(1);
                TargetEggs--;
            	pos[r][j]+=100;
            	Animation_Counter[r][j]=0;
     
			}
			else
			{
				System.out.println("Discharge raw called 2"+ r +"  "+j+ "power no="+ pos[r][j]);
				handle_power(r,j);
			}
		
	}
    
	/**
	 * Acts on the cells directly above and below, rows r-1 and r+1 in column c. The cell's own
	 * code is set to 100 first so it cannot retrigger.
	 */
	public void HorizontalDestroyer(int r, int c)
    {
        
        pos[r][c]=100;
        System.out.println("Horizontal Destroyer called");
        if(r!=0)
            if(pos[r-1][c]>=0&&pos[r-1][c]<=4)
            {
        		// destroy flood-fills from the neighbour. If that group was too small,
        		// minus_two_flag is set, the lone egg is still counted here for 25 points, and the
        		// +100 below clears it. After a successful destroy the cell already sits in
        		// 100–104, so nothing more is added.
        		destroy(r-1,c);	
            	if(minus_two_flag)
            		if(pos[r-1][c]>=0&&pos[r-1][c]<=4)
            		{
            			TargetEggs--;
            			totalScore+=25*(1);
            		}
            	if(!(pos[r-1][c]>=100&&pos[r-1][c]<=104))
            		pos[r-1][c]+=100;
            	
            }
            else
            	handle_power(r-1,c);
        
        if(r!=C.RAWS-1)
            if(pos[r+1][c]>=0&&pos[r+1][c]<=4)
            {
        		destroy(r+1,c);
        		if(minus_two_flag)
            		if(pos[r+1][c]>=0&&pos[r+1][c]<=4)
            		{
            			TargetEggs--;
            			totalScore+=25*(1);
            		}	
            	if(!(pos[r+1][c]>=100&&pos[r+1][c]<=104))
            		pos[r+1][c]+=100;
            	
            }
            else
                handle_power(r+1,c);
    }

    /**
     * Same steps as HorizontalDestroyer, but for the left and right neighbours in row r.
     */
    public void VerticalDestroyer(int r, int c)
    {
        System.out.println("Vertical Destroyer called");
        pos[r][c]=100;
        if(c!=0)
            if(pos[r][c-1]>=0&&pos[r][c-1]<=4)
            {
            	destroy(r,c-1);
            	if(minus_two_flag)
            		if(pos[r][c-1]>=0&&pos[r][c-1]<=4)
            			{
            			TargetEggs--;
            				totalScore+=25*(1);
            			}
            	if(!(pos[r][c-1]>=100&&pos[r][c-1]<=104))
            		pos[r][c-1]+=100;
            	
        		
            }
            else
                handle_power(r,c-1);
        
        if(c!=C.COLUMNS-1)
            if(pos[r][c+1]>=0&&pos[r][c+1]<=4)
            {
            	destroy(r,c+1);
            	if(minus_two_flag)
            		if(pos[r][c+1]>=0&&pos[r][c+1]<=4)
            		{
            			TargetEggs--;
            			totalScore+=25*(1);
            		}
            	if(!(pos[r][c+1]>=100&&pos[r][c+1]<=104))
            		pos[r][c+1]+=100;
        
            }
            else
                handle_power(r,c+1);
    }
    /**
     * Dispatches on the cell's code: 5 is a bomb, 7 discharges the row, 8 the column, 6 picks one
     * destroyer at random, and 10–14 clear one color. Each handler rewrites the cell so later
     * sweeps do not fire it again. Eggs, coins and cleared codes fall to default.
     */
    private void handle_power(int r, int c) {
        System.out.println("Handle Problem:"+pos[r][c]);
    	switch (pos[r][c])      
        {                   
            case 5:
            	Music_Manager.play_bomb_blast();
            	Ba_Counter[r][c]=0;
            	BombBlast(r,c); 
            	break;
            case 7:
            	Music_Manager.play_row();	
            	speed[r][c]=0;
            	
            	Discharge_RAW(r,c);
            	break;
            case 8:
            	Music_Manager.play_row();	
            	speed[r][c]=0;
            	Discharge_COLUMN(r,c);
            	break;
            case 6:
            	Music_Manager.play_connector();	
                int dir=rand.nextInt(2);
                if(dir==1)
                    HorizontalDestroyer(r,c);
                else
                    VerticalDestroyer(r,c);
            	break;
            case 14:
            case 13:
            case 11:
            case 10:
            case 12:
            	  Music_Manager.play_colorbomb();
                  destroyAllOfSameColor(r,c);
            	break;
            default:break;
        }
    }
    private void destroyAllOfSameColor(int row, int column) {
        
        // Subtracting 10 turns the bomb into its color, for example 12 becomes 2, so the scan
        // below also clears the bomb cell. TargetEggs++ cancels the decrement that cell will
        // receive.
        pos[row][column] -= 10;
        int color = pos[row][column];
        TargetEggs++;
        
        for (int rawIndex = 0; rawIndex < C.RAWS; rawIndex++) 
        	for (columnIndex = 0; columnIndex < C.COLUMNS; columnIndex++) 
        	{
        		// Resets the animation of every cell, not only the matched ones.
        		Animation_Counter[rawIndex][columnIndex] =0;
        		if (  pos[rawIndex][columnIndex] == color) 
        		{
        			TargetEggs--;
        			pos[rawIndex][columnIndex] += 100;
        			totalScore += 50 * (1);
        		}
        	}
    }
    private void destroy(int r, int c) {
    	
		// The stack is seeded with the touched cell and its equal neighbours. The loop rereads
		// s.top on each pass, so cells pushed during the scan are scanned too.
		Stack s = new  Stack();
        s.push(r, c);
        if (r > 0 && pos[r][c] == pos[r - 1][c])
            s.push(r - 1, c);
        if (r < C.RAWS - 1 && pos[r][c] == pos[r + 1][c])
            s.push(r + 1, c);
        if (c > 0 && pos[r][c] == pos[r][c - 1])
            s.push(r, c - 1);
        if (c < C.COLUMNS - 1 && pos[r][c] == pos[r][c + 1])
            s.push(r, c + 1);
        for (int z = 0; z <= s.top; z++) {
            int i = s.x[z], j = s.y[z];
            if (i != 0 && pos[i][j] == pos[i - 1][j])
                s.push(i - 1, j);
            if (i != C.RAWS - 1 && pos[i][j] == pos[i + 1][j])
                s.push(i + 1, j);
            if (j != C.COLUMNS - 1 && pos[i][j] == pos[i][j + 1])
                s.push(i, j + 1);
            if (j != 0 && pos[i][j] == pos[i][j - 1])
                s.push(i, j - 1);
        }
        // s.top is the last index, so s.top>=2 means at least three cells and s.top>=10 at least
        // eleven. Smaller groups clear nothing and set minus_two_flag.
        if(s.top>=2)
            {
        	if(s.top>=10)
        		Music_Manager.play_longest_chain();
        	else
             Music_Manager.play_crash();
        	minus_two_flag=false;
        	// TargetEggs drops by the whole group size at once, while score is added per egg
        	// below.
        	TargetEggs-=(s.top+1);
        	
            for (int z = 0; z <= s.top; z++)
        	{
            	 Animation_Counter[s.x[z]][s.y[z]]=0;
            	 Animation_delay_Counter[s.x[z]][s.y[z]]=0;
            	if(pos[s.x[z]][s.y[z]]>=0&&pos[s.x[z]][s.y[z]]<=4)
        		{
                              
                      totalScore+=50;
                     
                      pos[s.x[z]][s.y[z]]+=100;
        		}
        	}
            }
            else
            {
            	Music_Manager.play_un_match();
            	minus_two_flag=true;
            }
        
    }
	public void newCube(int r, int c) {
        pos[r][c] = C.EMPTY;
    }
  
    
    private void BombBlast(int r, int c) {
        // 105 marks the spent bomb, so the blast loop's handle_power call on this cell does
        // nothing.
        pos[r][c] = 105;
       
        // The blast covers a 5×5 square clamped to the grid; for example, r=0 and c=1 give rows
        // 0–2 and columns 0–3.
        int sr=r-2,sc=c-2,er=r+2,ec=c+2;
        if(sr<0)
            sr=0;
        if(sc<0)
            sc=0;
        if(er>C.RAWS-1)
            er=C.RAWS-1;
        if(ec>C.COLUMNS-1)
            ec=C.COLUMNS-1;
        
    	for(int i=sr;i<=er;i++)
            for(int j=sc;j<=ec;j++)
            {
            	// Powers inside the area fire first. The cell is then rechecked, and one still
            	// holding an egg is cleared here for 50 points.
            	if(pos[i][j]>4)
            		handle_power(i,j);
            	
                if(pos[i][j]>=0&&pos[i][j]<=4)
                {
                      
                      totalScore+=50*(1);
                      TargetEggs--;
                      pos[i][j]+=100;
                      Animation_Counter[i][j]=0;
                      
                }
            }
    }
    public void add_newraw() {
		// gameOver is only set here. The shift still runs and drops whatever row C.RAWS-1 held.
		if(!isRawEmpty(C.RAWS-1))
			gameOver=true;
		// Each row takes the one below its index, starting from the far end so no row is
		// overwritten before it is copied; row 0 is then refilled.
		for(int i=C.RAWS-1;i>0;i--)
			for(int j=0;j<C.COLUMNS;j++)
				pos[i][j]=pos[i-1][j];
		for(int j=0;j<C.COLUMNS;j++)
			newnotVoid(0,j);
	}
	/**
	 * Draws one new cell with the same egg-then-power rule as setPositions.
	 */
	public void newnotVoid(int r,int c)
	{
		int pi = rand.nextInt(no_of_eggs);
        pos[r][c] = pi;
        int p = rand.nextInt(C.POWERRATIO);
        switch (p) {
        case 5:
        	Ba_Counter[r][c]=0;
            pos[r][c] = 5;
            break;
        case 6:
            pos[r][c] = 6;
            break;
        case 7:
            pos[r][c] = 7;
            break;
        case 8:
            pos[r][c] = 8;
            break;
        case 10:
            if (p < no_of_eggs + 10)
                pos[r][c] = 10;
            break;
        case 11:
            if (p < no_of_eggs + 10)
                pos[r][c] = 11;
            break;
        case 12:
            if (p < no_of_eggs + 10)
                pos[r][c] = 12;
            break;
        case 13:
            if (p < no_of_eggs + 10)
                pos[r][c] = 13;
            break;
        case 14:
            if (p < no_of_eggs + 10)
                pos[r][c] = 14;
            break;
        default:
            break;
        }
	}
	public void adjustscreen() {
		// Walks the columns from right to left. An empty column j takes column j-1 and leaves that
		// one empty, which the next pass then finds, so one gap shifts every column to its left
		// over by one. For example, with column 2 empty, column 1 moves to 2 and then column 0
		// moves to 1.
		for(int j=C.COLUMNS-1;j>0;j--)
		if(iscolumnempty(j))
		{
			
			for(int i=0;i<C.COLUMNS;i++)
			{
				pos[i][j]=pos[i][j-1];
				pos[i][j-1]=C.EMPTY;
			}
			
		}
		
	}
	public boolean iscolumnempty(int j) {
		boolean flag=true;
		for(int i=0;i<C.RAWS;i++)
		{
			// Only codes 0–19 and 100–107 count as occupied; any other code, 108 included, leaves
			// the column counted as empty.
			if((pos[i][j]>=0&&pos[i][j]<=19)||(pos[i][j]>=100&&pos[i][j]<=107))
			{
				flag=false;
				break;
			}
			
		}

		return flag;
	}
    public boolean isRawEmpty(int rawIndex) {
		boolean flag=true;
		for( int j=0;j<C.COLUMNS;j++){
			if((pos[rawIndex][j]>=0&&pos[rawIndex][j]<=19)||(pos[rawIndex][j]>=100&&pos[rawIndex][j]<=107)) {
				flag=false;
				}
			}
		return flag;
	}
    
    /**
     * Applies the same occupied test to row 1 only; true means no cell in that row is occupied.
     */
    public boolean isOnly1Raw() 
    {
        boolean flag=true;
        for (rawIndex = 0; rawIndex < C.COLUMNS; rawIndex++) 
        {       
            if((pos[1][rawIndex]>=0&&pos[1][rawIndex]<=19)||(pos[1][rawIndex]>=100&&pos[1][rawIndex]<=107))
            {
                flag=false;
                
            }
        }
        return flag;
    }
}
