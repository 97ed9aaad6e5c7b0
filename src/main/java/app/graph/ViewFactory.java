package app.graph;

/**
 * Simple ViewFactory that just creates generic {@link NodeView}, {@link EdgeView} and
 * {@link GroupView} instances.
 */
class ViewFactory extends ViewFactoryBase {

	/**
	 * One mapper per factory; getMapper returns the same instance every time.
	 */
	private final ViewMapper mapper = new ViewMapper();

	EditListener createNodeView( GraphView node ) {
		//create a new NodeView
		return new NodeView( node, false );
	}

	EditListener createEdgeView( GraphView source, GraphView target ) {
		return new EdgeView( source, target );
	}

	EditListener createGroupView( GraphView2 groupNode ) {
		return new GroupView( groupNode, false );
	}

	EditListener getMapper() {
		return mapper;
	}
}
