/*
 * Builds forward and reverse iterators over a graph's nodes, edges and provider-supplied nested
 * items, ordered by the layer that LayerRegistry gives each item. Both iterator methods turn the
 * mask into two flags, collect the matching items into one list, bucket them by layer and flatten
 * the buckets from layer 0 upward, so items of a lower layer come before those of a higher one.
 * The stop flag on GraphView2 is read once per collection and cuts the work short when set.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Iterator;

import app.graph.nested.ItemDataProvider;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.Graph;
import app.base.Node;
import app.base.NodeCursor;

/**
 * An item iterable source that iterates
 * according to the layer information.
 */
final class LayeredItemIterables implements ItemIterableSource {

	private final LayerRegistry layerRegistry;
	/**
	 * When true, edges are collected before nodes instead of after them, so within each layer
	 * edges precede nodes.
	 */
	boolean sortByLayer;

	private LayeredItemIterables( LayerRegistry layerRegistry ){
		this.layerRegistry = layerRegistry;
	}

	// package-level constructor, delegates to the private one
	LayeredItemIterables( LayerRegistry layerRegistry, ConstructorMarker marker ){
		// The marker argument is not used.
		this( layerRegistry );
	}

	public Iterator iterator( ItemContainer root, int mask ) {
		ArrayList items = collectItems( (Graph)root, mask );
		ListIterable result = new ListIterable( items );
		// Filtering applies only if a bit of 0x7c is set: mask 0x01 collects nested items without
		// edges and returns the plain list, while mask 0x04 collects edges only and wraps them in
		// a FilteredIterator.
		if( ( mask & 0x7c ) != 0 )
		{
			return new FilteredIterator( root, result, mask, true );
		} else {
			return result;
		}
	}

	public Iterator reverseIterator( ItemContainer root, int mask ) {
		ArrayList items = collectItems( (Graph)root, mask );
		ReversedListIterable result = new ReversedListIterable( items );
		if( ( mask & 0x7c ) != 0 )
		{
			return new FilteredIterator( root, result, mask, false );
		} else {
			return result;
		}
	}

	private ArrayList collectItems( Graph root, int order ){
		return collectFilteredItems(
			root,
			(order & 0x51) != 0,
			(order & 0x2e) != 0
		);
	}

	private ArrayList collectFilteredItems(
		Graph root,
		final boolean includeNestedItems,
		final boolean includeEdges
	){
		final boolean stopped = GraphView2.stopRequested;
		// The initial capacity is the total item count, capped at 250.
		ArrayList sorted = new ArrayList<>( Math.min( 250, root.nodeCount() + root.edgeCount() ) );
		ArrayList result = null;
		collect: {
			nodes: {
				if( includeEdges && this.sortByLayer ) {
					EdgeCursor ec = root.edges();
					while (ec.ok()) {
						sorted.add( ec.edge() );
						ec.next();
						if (stopped) {
							break nodes;
						}
					}
				}
				if( includeNestedItems ) {
					ItemDataProvider provider = ItemDataProvider.of(root);
					if (provider != null) {
						// When a provider exists it fills the list through LayerListHelper, and
						// unless a stop was requested the node cursor below is skipped.
						provider.collect(provider.getItems(root), new LayerListHelper(this, sorted));
						if (!stopped) {
							break nodes;
						}
					}
					NodeCursor nit = root.nodes();
					while (nit.ok()) {
						sorted.add(nit.node());
						nit.next();
						if (stopped) {
							break collect;
						}
					}
				}
			}

			//include edges if necessary
			if( includeEdges && !this.sortByLayer ) {
				EdgeCursor ec = root.edges();
				while (ec.ok()) {
					if (stopped) {
						result = sorted;
						break collect;
					}
					sorted.add( ec.edge() );
					ec.next();
				}
			}
		}
		if( result == null ) {
			result = new ArrayList( sorted.size() );
		}

		//order the collected items by their layer
		if( !sorted.isEmpty() && (root instanceof ItemContainer) ) {
			ArrayList[] items = groupByLayer( sorted, (ItemContainer)root );
			for( int i = 0; i < items.length; i++ ) {
				ArrayList layerItems = items[ i ];
				if (stopped) {
					return layerItems;
				}
				if( layerItems != null ) {
					for( int j = 0, size = layerItems.size(); j < size; j++ ) {
						result.add( layerItems.get( j ) );
					}
				}
			}
		}
		return result;
	}

	private ArrayList[] groupByLayer( ArrayList items, ItemContainer container ){
		final boolean stopped = GraphView2.stopRequested;
		int maxLayer = 0;
		// Starts with ten buckets and grows to layer + 5 when a layer does not fit (layer 12 gives
		// 17 slots), then is trimmed to maxLayer + 1, so layers 0 to 3 leave four slots. Layers
		// must not be negative, since a negative index throws.
		ArrayList[] layers = new ArrayList[ 10 ];
		for (int i = 0, size = items.size(); i < size; ++i) {
			Object o = items.get(i);
			boolean isNode = o instanceof Node;
			if (stopped) {
				break;
			}
			int layer;
			if( isNode ){
				layer = layerRegistry.getLayer( container, (Node)o );
				if( stopped ){
					layer = layerRegistry.getLayer( container, (Edge)o );
				}
			} else {
				layer = layerRegistry.getLayer( container, (Edge)o );
			}
			maxLayer = Math.max( layer, maxLayer );
			if( layer >= layers.length ) {
				ArrayList[] tmp = new ArrayList[ layer + 5 ];
				System.arraycopy( layers, 0, tmp, 0, layers.length );
				layers = tmp;
			}
			if( layers[ layer ] == null ) {
				layers[ layer ] = new ArrayList( 64 );
			}
			layers[ layer ].add( o );
			//add the item to the appropriate list
			if (stopped) {
				break;
			}
		}
		if( maxLayer < layers.length - 1 ) {
			ArrayList[] tmp = new ArrayList[ maxLayer + 1 ];
			System.arraycopy( layers, 0, tmp, 0, maxLayer + 1 );
			layers = tmp;
		}
		return layers;
	}
}
