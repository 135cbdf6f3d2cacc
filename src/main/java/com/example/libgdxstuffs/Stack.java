/*
 * Holds up to 100 distinct (x, y) pairs in parallel arrays, with top as the index of the newest
 * pair. push drops a pair that is already present, and also drops it when all 100 slots are full
 * (top is 99); notfound does the check by a linear scan of slots 0 to top.
 */
package com.example.libgdxstuffs;

public class Stack {
        public int[] x=new int[100];
        public int[] y=new int[100];
        public int top=-1;
        boolean ok=true;
        public int i=0;
        Stack(){
         while(i<100){
                x[i]=0;
                y[i]=0;
                i++;
            }
        }
        void push(int x1,int y1){
            if(top!=99 && notfound(x1, y1)){
                top++;
                x[top]=x1;
                y[top]=y1;
            }
        }

    private boolean notfound(int x1, int y1) {
        i=0;
            while(i<=top){

                if(x[i]==x1 && y[i]==y1)
                    return false;

                i++;
            }


        return true;
    }

    /**
     * Zeroes the removed slot, and does nothing when the stack is empty (top is -1).
     */
    void pop(){
            if(top!=-1){
                x[top]=0;
                y[top]=0;
                top--;
            }
        }
}
